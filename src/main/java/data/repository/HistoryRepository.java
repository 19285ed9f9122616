package data.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import model.Group;
import model.GroupId;

import java.util.List;

/**
 * Storage for Group history entries. Writes return Completable; reads and the id-returning insert
 * return Single.
 */
public interface HistoryRepository {
    Completable deleteByIds(List<GroupId> groupIds);

    Single<Long> insert(Group group);

    Completable update(Group historyEntry);

    Single<Group> observeById(long historyEntryId);

    Single<List<Group>> observeAll();
}
