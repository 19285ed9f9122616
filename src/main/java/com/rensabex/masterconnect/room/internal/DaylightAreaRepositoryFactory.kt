/*
 * Builds a new RoomRepository on every call from the database's group and switch DAOs, the
 * provider's single-thread executor and cached thread pool, and its transaction helper.
 */
package com.rensabex.masterconnect.room.internal

import app.lottie.json.RoomRepository

internal class DaylightAreaRepositoryFactory(private val pipe: RoomRepositoryProvider) :
    () -> RoomRepository {
    override operator fun invoke() = pipe.getDatabase().let { database ->
        RoomRepository(
            database.groupDao,
            database.switchDao,
            pipe.singleThreadExecutor,
            pipe.cachedThreadPool,
            pipe.transactionHelper
        )
    }
}
