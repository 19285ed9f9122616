package com.rensabex.masterconnect.room.internal.repositories

import app.api.DeviceApi
import app.call.DataMapper
import app.call.create
import app.device.Account
import app.device.Credentials
import app.project.dao.AccountDao
import app.project.entity.AccountEntity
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
     * Runs on executorService and delivers the result on callbackExecutor. A null access or
     * refresh token stays null, while the password is always decrypted.
     */
    override fun fetchInfo(account: Account): Call<Credentials> = executorService.create(
        callbackExecutor = callbackExecutor,
    ) {
        val entity = dao.findById(id = account.id)

        with(mappers) {
            Credentials(
                password = entity.encryptedPassword.decrypt(),
                accessToken = entity.encryptedAccessToken?.decrypt(),
                refreshToken = entity.encryptedRefreshToken?.decrypt(),
            )
        }
    }

    override fun update(account: Account, credentials: Credentials): Call<Account> =
        executorService.create(
            callbackExecutor = callbackExecutor,
        ) {
            // The stored row is read first only to keep its createdAt. Every other column is
            // overwritten from account and credentials, with the secrets encrypted before storage.
            val existingEntity = dao.findById(id = account.id)
            with(mappers) {
                dao.update(
                    account = AccountEntity(
                        id = account.id,
                        email = account.email,
                        displayName = account.displayName,
                        encryptedPassword = credentials.password.encrypt(),
                        encryptedAccessToken = credentials.accessToken?.encrypt(),
                        encryptedRefreshToken = credentials.refreshToken?.encrypt(),
                        avatarResourceUri = account.avatarResourceUri,
                        createdAt = existingEntity.createdAt,
                        updatedAt = account.updatedAt,
                        updatedBy = account.updatedBy,
                    ),
                )
            }

            // Re-reads the row so the returned account reflects what was actually stored.
            with(mappers) {
                dao.findById(id = account.id).mapAccount()
            }
        }
}
