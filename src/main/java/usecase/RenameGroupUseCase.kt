/*
 * Builds a copy of the group with the new name, keeping its id, QR data, level constraints,
 * default levels and scenes, and stores it through the repository. A SQLiteConstraintException
 * becomes DuplicationException, and other errors pass through unchanged. On success the renamed
 * copy is emitted, not the group that was passed in.
 */
package usecase

import android.database.sqlite.SQLiteConstraintException
import com.rensabex.masterconnect.core.DuplicationException
import data.repository.HistoryRepository
import io.reactivex.Completable
import io.reactivex.Single
import model.Group

/**
 * Stores a group under a new name. The group names are unique in the database, so a name that
 * another group has fails with [DuplicationException].
 */
class RenameGroupUseCase(private val repository: HistoryRepository) {

    class RenameParams(val group: Group, val newName: String)

    /**
     * Emits the renamed group once it is stored.
     */
    fun execute(params: RenameParams): Single<Group> {
        val group = params.group
        val renamed = Group(group.groupId, params.newName, group.qrData, group.levelConstraints, group.defaultLevels, group.groupScenes)
        return repository.update(renamed)
            .onErrorResumeNext { error ->
                Completable.error(if (error is SQLiteConstraintException) DuplicationException(error) else error)
            }
            .toSingleDefault(renamed)
    }
}
