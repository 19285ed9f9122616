/*
 * Builds a new TableInfo on every call from the database's project DAO, the provider's two
 * executors and its transaction helper, with no transaction runner.
 */
package com.rensabex.masterconnect.room.internal

import app.configuration.TableInfo

internal class ConfigurationRepositoryFactory(private val pipe: RoomRepositoryProvider) :
    () -> TableInfo {
    override operator fun invoke() = pipe.getDatabase().let { database ->
        TableInfo(
            database.projectDao,
            pipe.singleThreadExecutor,
            pipe.cachedThreadPool,
            pipe.transactionHelper
        )
    }
}
