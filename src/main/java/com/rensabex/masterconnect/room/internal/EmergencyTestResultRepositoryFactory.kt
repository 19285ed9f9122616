/*
 * Builds a new EmergencyTestResultRepository on every call from the zone and daylight-area DAOs,
 * the provider's two executors and transaction helper, and the database itself, passed last; the
 * DAOs come from separate getDatabase() calls.
 */
package com.rensabex.masterconnect.room.internal

import app.repositories.EmergencyTestResultRepository

internal class EmergencyTestResultRepositoryFactory(private val pipe: RoomRepositoryProvider) :
    () -> EmergencyTestResultRepository {
    override operator fun invoke() = pipe.getDatabase().let { database ->
        EmergencyTestResultRepository(
            pipe.getDatabase().zoneDao,
            pipe.getDatabase().daylightAreaDao,
            pipe.singleThreadExecutor,
            pipe.cachedThreadPool,
            pipe.transactionHelper,
            database
        )
    }
}
