/*
 * Builds a new RoomGroupRepository on every call from the database's project-hierarchy DAO and
 * scene store, together with the provider's single-thread executor, cached thread pool,
 * transaction runner and transaction helper.
 */
package com.rensabex.masterconnect.room.internal

import com.rensabex.masterconnect.room.internal.repositories.RoomGroupRepository

internal class GroupRepositoryFactory(private val pipe: RoomRepositoryProvider) :
    () -> RoomGroupRepository {
    override operator fun invoke() = pipe.getDatabase().let { database ->
        RoomGroupRepository(
            database.projectHierarchyDao,
            database.sceneStore,
            pipe.singleThreadExecutor,
            pipe.cachedThreadPool,
            pipe.transactionRunner,
            pipe.transactionHelper
        )
    }
}
