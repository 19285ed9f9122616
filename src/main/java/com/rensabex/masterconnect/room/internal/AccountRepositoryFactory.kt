/*
 * Builds a new RoomAccountRepository on every call from the provider's database, passing its
 * account DAO together with the provider's single-thread executor, cached thread pool, transaction
 * runner and transaction helper.
 */
package com.rensabex.masterconnect.room.internal

import com.rensabex.masterconnect.room.internal.repositories.RoomAccountRepository

internal class AccountRepositoryFactory(private val pipe: RoomRepositoryProvider) :
    () -> RoomAccountRepository {
    override operator fun invoke() = pipe.getDatabase().let { database ->
        RoomAccountRepository(
            database.accountDao,
            pipe.singleThreadExecutor,
            pipe.cachedThreadPool,
            pipe.transactionRunner,
            pipe.transactionHelper
        )
    }
}
