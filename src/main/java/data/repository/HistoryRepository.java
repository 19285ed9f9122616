package data.repository;

import eb.a_2;
import eb.o_2;

import model.Group;
import model.GroupId;

import java.util.List;

/**
 * Storage for Group history entries. Writes return a_2; reads and the id-returning insert return
 * o_2.
 */
public interface HistoryRepository {
    a_2 insertAll(List<GroupId> groupIds);

    o_2<Long> insertReturningId(Group group);

    a_2 insert(Group historyEntry);

    o_2<Group> observeById(long historyEntryId);

    o_2<List<Group>> observeAll();
}
