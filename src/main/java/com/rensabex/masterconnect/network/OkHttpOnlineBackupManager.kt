/*
 * Assembles clients for the online backup service and its batched value endpoint. One lazy client
 * stacks retry, timeout headers, timeouts and token auth on httpClient, and the backup service
 * uses it. The batch service gets both that client and a separate client with timeout handling and
 * request logging but no auth. Reading batchExecutor builds the batch service and, with it, the
 * authenticated client.
 */
package com.rensabex.masterconnect.network

import app.network.auth.BatchApi
import app.network.auth.LoginApi
import batch.BatchExecutor
import com.rensabex.masterconnect.network.internal.AuthInterceptor
import com.rensabex.masterconnect.network.internal.HttpMethods
import com.rensabex.masterconnect.network.internal.RetryInterceptor
import com.rensabex.masterconnect.network.internal.TimeoutHeaderInterceptor
import com.rensabex.masterconnect.network.internal.TimeoutInterceptor
import com.rensabex.masterconnect.network.internal.TimeoutHeaderRemover
import com.rensabex.masterconnect.network.services.implementations.OkHttpDeviceValueService
import com.rensabex.masterconnect.network.services.implementations.OkHttpOnlineBackupService
import com.rensabex.masterconnect.network.token.IotTokenAuthenticator
import com.squareup.moshi.Moshi
import app.device.CredentialsProvider
import app.device.Listener
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import app.network3.TokenHolder
import timeout.TimeoutConfig
import java.io.IOException

internal class OkHttpOnlineBackupManager(
    private val baseUrl: HttpUrl,
    private val storage: TokenHolder,
    private val moshi: Moshi,
    private val httpClient: OkHttpClient,
    adminService: LoginApi,
    credentialsProvider: CredentialsProvider,
    listener: Listener
) {

    val service by lazy {
        OkHttpOnlineBackupService(baseUrl, client, moshi)
    }

    /**
     * This is built eagerly, before the lazy client can read it. It acts both as the authenticator
     * for 401 responses and as the token source for AuthInterceptor.
     */
    private val tokenAuthenticator =
        IotTokenAuthenticator(adminService, credentialsProvider, listener)

    private val client: OkHttpClient by lazy {
        httpClient.newBuilder().apply {
            authenticator(tokenAuthenticator)
            // Since each interceptor is inserted at index 0, the run order is RetryInterceptor,
            // TimeoutHeaderInterceptor, TimeoutInterceptor, AuthInterceptor, then httpClient's own
            // interceptors.
            interceptors().add(0, AuthInterceptor(tokenAuthenticator, storage))
            interceptors().add(0, TimeoutInterceptor())
            interceptors().add(
                0,
                TimeoutHeaderInterceptor(TimeoutConfig(HttpMethods.defaultTimeout))
            )
            // Retries non-update requests after an I/O error while at most two errors occurred
            interceptors().add(
                0,
                RetryInterceptor { exceptions: List<Throwable>, request: Request ->
                    if (exceptions.size <= 2) {
                        // Example: a request whose method is in nonUpdateMethods hits its second
                        // IOException. The size is 2, so the request is returned and tried again.
                        // After a third failure the size is 3, and the lambda falls through to
                        // null.
                        if (HttpMethods.nonUpdateMethods.contains(
                                HttpMethods.fromValue(request.method)
                            )
                        ) {
                            // The return inside let leaves the whole lambda, and only the first
                            // recorded error is checked. A request with an update method or too
                            // many errors reaches the trailing null.
                            exceptions.first().let { error ->
                                return@RetryInterceptor when (error) {
                                    is IOException -> request
                                    else -> null
                                }
                            }
                        }
                    }
                    null
                }
            )
        }.build()
    }

    val deviceValueService: BatchApi by lazy {
        // Adds two segments, so a base path /v1 becomes /v1/instances/batches.
        val batchedUrl = baseUrl.newBuilder()
            .addPathSegment("instances")
            .addPathSegment("batches")
            .build()
        val batchedHttpClient = client
        // This client is derived from httpClient, not client, so it has no auth or retry.
        // TimeoutInterceptor is inserted at index 0 after TimeoutHeaderRemover, so it runs first.
        val batchedService = httpClient.newBuilder().apply {
            interceptors().add(0, TimeoutHeaderRemover())
            interceptors().add(0, TimeoutInterceptor())
            val logging = HttpLoggingInterceptor()
            // BASIC omits headers and bodies.
            logging.level = HttpLoggingInterceptor.Level.BASIC
            // As a network interceptor it logs request lines and response codes as sent over the
            // wire, after both interceptors above have run.
            networkInterceptors().add(logging)
        }.build()
        OkHttpDeviceValueService(batchedUrl, batchedHttpClient, batchedService, moshi)
    }

    /**
     * Reading this builds deviceValueService and, through it, the authenticated client.
     */
    val batchExecutor: BatchExecutor by lazy {
        BatchExecutor(deviceValueService)
    }
}
