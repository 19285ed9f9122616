/*
 * Builds a new RoomRepository on every call from the database's switch DAO only, plus the
 * provider's single-thread executor, cached thread pool, transaction runner and transaction
 * helper.
 */
package com.rensabex.masterconnect.room.internal

import app.lottie.json.RoomRepository

internal class ZoneRepositoryFactory(private val pipe: RoomRepositoryProvider) :
    () -> RoomRepository {
    override operator fun invoke() = pipe.getDatabase().let { database ->
        RoomRepository(
            database.switchDao,
            pipe.singleThreadExecutor,
            pipe.cachedThreadPool,
            pipe.transactionRunner,
            pipe.transactionHelper
        )
    }
}
