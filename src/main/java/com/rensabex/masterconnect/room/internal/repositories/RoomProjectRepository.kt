/*
 * Looks up the link for a project and account pair through LinkDao. It returns that link's
 * operational certificate as SigningInfo, wrapped in a Call built by create with the executor
 * service and the callback executor.
 */
package com.rensabex.masterconnect.room.internal.repositories

import androidx.room.RoomDatabase
import app.api.RangeQuery
import app.call.DataMapper
import app.call.create
import app.device.SigningInfo
import app.project.dao.LinkDao
import app.transaction.TransactionRunner
import com.rensabex.masterconnect.core.Call
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

internal class RoomProjectRepository(
    db: RoomDatabase,
    private val dao: LinkDao,
    private val executorService: ExecutorService,
    private val callbackExecutor: Executor,
    private val transactionRunner: TransactionRunner,
    private val mappers: DataMapper,
) : RangeQuery {

    override fun fetchRange(start: Long, end: Long): Call<SigningInfo> = executorService.create(
        callbackExecutor = callbackExecutor,
    ) {
        // start is looked up as the project id and end as the account id. A missing link makes
        // requireNotNull throw IllegalArgumentException.
        val entity = requireNotNull(
            dao.findByKeys(
                start,
                end,
            ),
        )

        // Only operationalCertificate is mapped; the rest of the link entity is not part of the
        // result.
        with(mappers) {
            mapCertificate(entity.operationalCertificate)
        }
    }
}
