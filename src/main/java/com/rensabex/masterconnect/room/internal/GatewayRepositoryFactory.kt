/*
 * Builds a new GatewayRepository on every call from the database's sensor and switch DAOs, the
 * provider's two executors and its transaction helper, with no transaction runner.
 */
package com.rensabex.masterconnect.room.internal

import app.repositories.GatewayRepository

internal class GatewayRepositoryFactory(private val pipe: RoomRepositoryProvider) :
    () -> GatewayRepository {
    override operator fun invoke() = pipe.getDatabase().let { database ->
        GatewayRepository(
            database.sensorDao,
            database.switchDao,
            pipe.singleThreadExecutor,
            pipe.cachedThreadPool,
            pipe.transactionHelper
        )
    }
}
