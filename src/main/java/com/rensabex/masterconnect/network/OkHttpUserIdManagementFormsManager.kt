/*
 * Wraps OkHttpTimeoutService in a client derived from httpClient. That client adds a
 * TimeoutInterceptor and an ApplicationIdInterceptor but has no token authentication.
 */
package com.rensabex.masterconnect.network

import com.rensabex.masterconnect.network.internal.ApplicationIdInterceptor
import com.rensabex.masterconnect.network.internal.TimeoutInterceptor
import com.rensabex.masterconnect.network.services.implementations.OkHttpTimeoutService
import com.squareup.moshi.Moshi
import httpclient.prependInterceptor
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import app.network3.TokenHolder

internal class OkHttpUserIdManagementFormsManager(
    private val baseUrl: HttpUrl,
    @Suppress("UNUSED_PRIVATE_PROPERTY")
    private val storage: TokenHolder,
    private val moshi: Moshi,
    private val httpClient: OkHttpClient,
    private val iotApplicationId: String?
) {

    val service by lazy {
        OkHttpTimeoutService(baseUrl, client, moshi)
    }

    /**
     * The client is built once, on the first access to service, and reused after that.
     */
    private val client: OkHttpClient by lazy {
        httpClient.newBuilder().apply {
            prependInterceptor(TimeoutInterceptor())
            // A null iotApplicationId passes the constructor. It throws IllegalArgumentException
            // only when the client is first built.
            prependInterceptor(
                ApplicationIdInterceptor(
                    requireNotNull(iotApplicationId) {
                        "iotApplicationId must not be null when using the UserIdForms API."
                    }
                )
            )
        }.build()
    }
}
