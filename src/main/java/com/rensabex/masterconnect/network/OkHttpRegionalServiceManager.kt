/*
 * Builds the base service for a regional endpoint on a lazily derived client. Through
 * prependInterceptor, that client adds a TimeoutInterceptor, an AuthInterceptor backed by
 * IotTokenAuthenticator, and an ApplicationIdInterceptor carrying iotApplicationId.
 */
package com.rensabex.masterconnect.network

import app.network.auth.LoginApi
import com.rensabex.masterconnect.network.internal.ApplicationIdInterceptor
import com.rensabex.masterconnect.network.internal.AuthInterceptor
import com.rensabex.masterconnect.network.internal.TimeoutInterceptor
import com.rensabex.masterconnect.network.services.implementations.OkHttpBaseService
import com.rensabex.masterconnect.network.token.IotTokenAuthenticator
import app.device.CredentialsProvider
import app.device.Listener
import httpclient.prependInterceptor
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import app.network3.TokenHolder

internal class OkHttpRegionalServiceManager(
    private val baseUrl: HttpUrl,
    private val storage: TokenHolder,
    private val httpClient: OkHttpClient,
    private val iotApplicationId: String?,
    adminService: LoginApi,
    credentialsProvider: CredentialsProvider,
    listener: Listener
) {

    val service by lazy {
        OkHttpBaseService(baseUrl, client)
    }

    private val tokenAuthenticator =
        IotTokenAuthenticator(adminService, credentialsProvider, listener)

    /**
     * No authenticator() is set on this client, so tokenAuthenticator reaches requests only
     * through AuthInterceptor, and a 401 response is not answered with a new token here.
     */
    private val client: OkHttpClient by lazy {
        httpClient.newBuilder().apply {
            prependInterceptor(TimeoutInterceptor())
            prependInterceptor(AuthInterceptor(tokenAuthenticator, storage))
            // requireNotNull runs when client is first built, which happens on the first access to
            // service, not in the constructor. A null id then throws IllegalArgumentException with
            // the message below.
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
