/*
 * Reads and writes account credentials through AccountDao, and returns each result as a Call built
 * by create with the executor service and the callback executor. Secrets pass through
 * mappers.gateway: encode runs before they are stored and decode runs after they are read. The
 * stored entity fields therefore hold only encoded values.
 */
package com.rensabex.masterconnect.room.internal.repositories

import app.api.DeviceApi
import app.call.DataMapper
import app.call.create
import app.device.Account
import app.device.Credentials
import app.project.dao.AccountDao
import app.transaction.TransactionRunner
import com.rensabex.masterconnect.core.Call
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

internal class RoomAccountRepository(
    private val dao: AccountDao,
    private val executorService: ExecutorService,
    private val callbackExecutor: Executor,
    private val transactionRunner: TransactionRunner,
    private val mappers: DataMapper,
) : DeviceApi {

    /**
     * The stored password is always decoded; the access and refresh tokens are decoded only when
     * present and stay null otherwise.
     */
    override fun fetchInfo(account: Account): Call<Credentials> = executorService.create(
        callbackExecutor = callbackExecutor,
    ) {
        val entity = dao.findById(account.id)

        with(mappers.gateway) {
            Credentials(
                decode(entity.encryptedPassword),
                entity.encryptedAccessToken?.let(::decode),
                entity.encryptedRefreshToken?.let(::decode),
            )
        }
    }

    override fun update(account: Account, credentials: Credentials): Call<Account> =
        executorService.create(
            callbackExecutor = callbackExecutor,
        ) {
            // Read before writing so the stored row keeps its original createdAt; every other
            // field comes from the passed account and credentials.
            val existingEntity = dao.findById(account.id)
            with(mappers.gateway) {
                dao.update(
                    app.model.Account(
                        account.id,
                        account.email,
                        account.displayName,
                        encode(credentials.password),
                        credentials.accessToken?.let(::encode),
                        credentials.refreshToken?.let(::encode),
                        account.avatarResourceUri,
                        existingEntity.createdAt,
                        account.updatedAt,
                        account.updatedBy,
                    ),
                )
            }

            // Re-reads the row after the update so the returned Account reflects what the dao
            // stored, not just the input.
            with(mappers) {
                mapAccount(dao.findById(account.id))
            }
        }
}
