/*
 * Builds a new RoomProjectRepository on every call, passing the database itself and its link DAO
 * along with the provider's single-thread executor, cached thread pool, transaction runner and
 * transaction helper.
 */
package com.rensabex.masterconnect.room.internal

import com.rensabex.masterconnect.room.internal.repositories.RoomProjectRepository

internal class ProjectRepositoryFactory(private val pipe: RoomRepositoryProvider) :
    () -> RoomProjectRepository {
    override operator fun invoke() = pipe.getDatabase().let { database ->
        RoomProjectRepository(
            database,
            database.linkDao,
            pipe.singleThreadExecutor,
            pipe.cachedThreadPool,
            pipe.transactionRunner,
            pipe.transactionHelper
        )
    }
}
