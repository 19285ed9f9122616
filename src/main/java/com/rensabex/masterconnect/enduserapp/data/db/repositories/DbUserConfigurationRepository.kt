/*
 * Loads, saves and deletes device state through the group data source, converting with
 * toDeviceState and toConfigurationEntity. A missing record becomes a default DeviceState, never
 * null. fetch and store call storage directly as suspend functions.
 */
package com.rensabex.masterconnect.enduserapp.data.db.repositories

import configuration.toConfigurationEntity
import configuration.toDeviceState
import coroutines.BlockRunner
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableCreate
import model.DeviceState
import data.repository.DeviceRepository
import app.group.dao.GroupDataSource

class DbUserConfigurationRepository(
    private val dao: GroupDataSource
) : DeviceRepository {

    override suspend fun fetch(): DeviceState =
        dao.loadGroup()?.toDeviceState() ?: DeviceState()

    override suspend fun store(state: DeviceState) {
        dao.saveGroup(state.toConfigurationEntity())
    }

    /**
     * Unlike store, this builds a Completable whose block, not this method, makes the delete call.
     */
    override fun remove(state: DeviceState): Completable {
        return CompletableCreate(BlockRunner {
            dao.deleteGroup(state.toConfigurationEntity())
        })
    }

    /**
     * Same fallback as fetch, but deferred until the Single is subscribed.
     */
    override fun observe(): Single<DeviceState> =
        Single.create(BlockRunner { dao.getGroup()?.toDeviceState() ?: DeviceState() })
}
