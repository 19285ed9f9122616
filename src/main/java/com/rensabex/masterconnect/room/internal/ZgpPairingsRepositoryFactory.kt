/*
 * Builds a new RepositoryConfig on every call from the database's capability store and light store
 * plus the provider's single-thread executor, cached thread pool, transaction runner and
 * transaction helper.
 */
package com.rensabex.masterconnect.room.internal

import app.barcode.RepositoryConfig

internal class ZgpPairingsRepositoryFactory(private val pipe: RoomRepositoryProvider) :
    () -> RepositoryConfig {
    override operator fun invoke() = pipe.getDatabase().let { database ->
        RepositoryConfig(
            database.capabilityStore,
            database.lightStore,
            pipe.singleThreadExecutor,
            pipe.cachedThreadPool,
            pipe.transactionRunner,
            pipe.transactionHelper
        )
    }
}
