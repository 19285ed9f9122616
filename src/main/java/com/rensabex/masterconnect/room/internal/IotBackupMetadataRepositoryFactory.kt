/*
 * Builds a new IotBackupMetadataRepository on every call from three of the database's DAOs (energy
 * report, emergency test schedule and state) plus the provider's single-thread executor, cached
 * thread pool, transaction runner and transaction helper.
 */
package com.rensabex.masterconnect.room.internal

import app.repositories.IotBackupMetadataRepository

internal class IotBackupMetadataRepositoryFactory(private val pipe: RoomRepositoryProvider) :
    () -> IotBackupMetadataRepository {
    override operator fun invoke() = pipe.getDatabase().let { database ->
        IotBackupMetadataRepository(
            database.energyReportDao,
            database.emergencyTestScheduleDao,
            database.stateDao,
            pipe.singleThreadExecutor,
            pipe.cachedThreadPool,
            pipe.transactionRunner,
            pipe.transactionHelper
        )
    }
}
