/*
 * Assembles clients for the device registry and its batched value endpoint. One lazily built
 * client adds token authentication, timeout handling and retrying on top of the shared httpClient.
 * The registry service and the batch service both use it, and the batch service also gets a second
 * client without auth. Reading batchExecutor builds the whole chain.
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
import com.rensabex.masterconnect.network.services.implementations.OkHttpDeviceRegistryService
import com.rensabex.masterconnect.network.services.implementations.OkHttpDeviceValueService
import com.rensabex.masterconnect.network.token.IotTokenAuthenticator
import com.squareup.moshi.Moshi
import app.device.CredentialsProvider
import app.device.Listener
import httpclient.prependInterceptor
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import app.network3.TokenHolder
import timeout.TimeoutConfig
import java.io.IOException

internal class OkHttpDeviceRegistryManager(
    private val baseUrl: HttpUrl,
    private val storage: TokenHolder,
    private val moshi: Moshi,
    private val httpClient: OkHttpClient,
    adminService: LoginApi,
    credentialsProvider: CredentialsProvider,
    listener: Listener
) {

    val service by lazy {
        OkHttpDeviceRegistryService(baseUrl, client, moshi)
    }

    /**
     * Adds one path segment, so a base path /v1 becomes /v1/batches. batchedService is derived
     * from httpClient, not client, so it carries no AuthInterceptor, authenticator or retry.
     */
    val deviceValueService: BatchApi by lazy {
        val batchedUrl = baseUrl.newBuilder()
            .addPathSegment("batches")
            .build()
        val batchedHttpClient = client
        val batchedService = httpClient.newBuilder().apply {
            prependInterceptor(TimeoutInterceptor())
        }.build()
        OkHttpDeviceValueService(batchedUrl, batchedHttpClient, batchedService, moshi)
    }

    /**
     * This is created eagerly in the constructor, so it already exists when the lazy client first
     * reads it. The same instance serves as the OkHttp authenticator for 401 responses and as the
     * token source of AuthInterceptor.
     */
    private val tokenAuthenticator: IotTokenAuthenticator =
        IotTokenAuthenticator(adminService, credentialsProvider, listener)

    private val client: OkHttpClient by lazy {
        httpClient.newBuilder().apply {
            authenticator(tokenAuthenticator)
            // Each add(0, ...) puts its interceptor at the front. The final order is
            // RetryInterceptor, TimeoutHeaderInterceptor, TimeoutInterceptor, AuthInterceptor,
            // then httpClient's own interceptors, so a retried request passes through auth again.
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
                        // Example: a request whose method is in nonUpdateMethods fails with an
                        // IOException. The list then holds one error and the same request is
                        // returned for another try. After a third failure the size is 3, and null
                        // stops retrying.
                        if (HttpMethods.nonUpdateMethods.contains(
                                HttpMethods.fromValue(request.method)
                            )
                        ) {
                            // Only the first error in the list decides, not the latest, and
                            // first() needs a non-empty list. Any error that is not an IOException
                            // yields null.
                            return@RetryInterceptor exceptions.first().let { error ->
                                when (error) {
                                    is IOException -> request
                                    else -> null
                                }
                            }
                        }
                    }
                    return@RetryInterceptor null
                }
            )
        }.build()
    }

    val batchExecutor: BatchExecutor by lazy {
        BatchExecutor(deviceValueService)
    }
}
