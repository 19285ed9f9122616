/*
 * Builds a new SensorRepository on every call from the database's emergency-test-result DAO and
 * switch DAO plus the provider's single-thread executor, cached thread pool, transaction runner
 * and transaction helper.
 */
package com.rensabex.masterconnect.room.internal

import app.repositories.SensorRepository

internal class SensorRepositoryFactory(private val pipe: RoomRepositoryProvider) :
    () -> SensorRepository {
    override operator fun invoke() = pipe.getDatabase().let { database ->
        SensorRepository(
            database.emergencyTestResultDao,
            database.switchDao,
            pipe.singleThreadExecutor,
            pipe.cachedThreadPool,
            pipe.transactionRunner,
            pipe.transactionHelper
        )
    }
}
