/*
 * Reads the single stored state row on the background executor and turns it into a State holding
 * an optional Project and an optional account. The result is delivered through a Call whose
 * callbacks run on callbackExecutor. The project is rebuilt from the linked project row together
 * with its groups, local data, incomplete devices and sync metadata. DataMapper converts the
 * certificate, the devices and the account.
 */
package com.rensabex.masterconnect.room.internal.repositories

import androidx.room.RoomDatabase
import app.api.StatusQuery
import app.call.DataMapper
import app.call.RoomCallFactory
import app.project.dao.LinkDao
import app.project.dao.StateDao
import app.device.Project
import app.device.State
import app.device.Target
import com.rensabex.masterconnect.core.Call
import app.transaction.TransactionRunner
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class RoomStateRepository(
    db: RoomDatabase,
    private val dao: StateDao,
    private val projectDao: LinkDao,
    private val executorService: ExecutorService,
    private val callbackExecutor: Executor,
    private val transactionRunner: TransactionRunner,
    private val mappers: DataMapper
) : StatusQuery {

    /**
     * Returns State(null, null) when no state row exists. If the state points to a project that is
     * not stored, the project is null but the mapped account is kept.
     */
    override fun fetchStatus(): Call<State> =
        RoomCallFactory.create(executorService, callbackExecutor) {
            val state = dao.getState()

            if (state != null) {
                val project = if (state.project != null) {
                    projectDao.findGroupById(state.project.id)?.let { projectWithGroups ->
                        Target.Local(
                            projectWithGroups.project.id
                        ).let { target ->
                            Project(
                                target,
                                projectWithGroups.localData?.name,
                                projectWithGroups.project.name,
                                projectWithGroups.project.description,
                                mappers.mapCertificate(projectWithGroups.project.siteCa),
                                projectWithGroups.incompleteDevices.map(
                                    mappers::mapDaylightSensor
                                ),
                                projectWithGroups.project.createdAt,
                                projectWithGroups.project.updatedAt,
                                projectWithGroups.syncMetadata.firstOrNull()?.syncedBy?.takeIf {
                                    // The last editor comes from the first sync record only when
                                    // it has a syncedBy and synced at or after the project's last
                                    // update; otherwise project.updatedBy is used. For example,
                                    // syncedAt 200 with updatedAt 150 gives syncedBy, and syncedAt
                                    // 100 gives updatedBy.
                                    projectWithGroups.syncMetadata.first().syncedAt >= projectWithGroups.project.updatedAt
                                } ?: projectWithGroups.project.updatedBy
                            )
                        }
                    }
                } else null

                State(
                    project,
                    state.account?.let(mappers::mapAccount)
                )
            } else State(null, null)
        }
}
