/*
 * Builds a new SwitchRepository on every call from four of the database's DAOs (configuration,
 * switch, daylight area and state) plus the provider's two executors, transaction runner and
 * transaction helper.
 */
package com.rensabex.masterconnect.room.internal

import app.repositories.SwitchRepository

internal class SwitchRepositoryFactory(private val pipe: RoomRepositoryProvider) :
    () -> SwitchRepository {
    override operator fun invoke() = pipe.getDatabase().let { database ->
        SwitchRepository(
            database.configurationDao,
            database.switchDao,
            database.daylightAreaDao,
            database.stateDao,
            pipe.singleThreadExecutor,
            pipe.cachedThreadPool,
            pipe.transactionRunner,
            pipe.transactionHelper
        )
    }
}
