/*
 * Builds a new RoomStateRepository on every call, passing the database itself, its state and link
 * DAOs, and the provider's single-thread executor, cached thread pool, transaction runner and
 * transaction helper.
 */
package com.rensabex.masterconnect.room.internal

import com.rensabex.masterconnect.room.internal.repositories.RoomStateRepository

internal class StateRepositoryFactory(private val pipe: RoomRepositoryProvider) :
    () -> RoomStateRepository {
    override operator fun invoke() = pipe.getDatabase().let { database ->
        RoomStateRepository(
            database,
            database.stateDao,
            database.linkDao,
            pipe.singleThreadExecutor,
            pipe.cachedThreadPool,
            pipe.transactionRunner,
            pipe.transactionHelper
        )
    }
}
