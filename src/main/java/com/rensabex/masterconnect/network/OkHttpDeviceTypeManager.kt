/*
 * Provides the device-type authentication API over a client that obtains its own bearer token.
 * When OkHttp calls the authenticator, DeviceSchemeAuthenticator calls service.authenticate(). It
 * stores the access token in tokenHolder and returns the request with an Authorization header
 * added. The service and that authenticator share the same lazy client.
 */
package com.rensabex.masterconnect.network

import app.network.auth.DeviceAuthApi
import auth.DelegatingAuthenticator
import com.rensabex.masterconnect.network.internal.TimeoutInterceptor
import com.rensabex.masterconnect.network.services.implementations.OkHttpDeviceTypeAuthService
import com.squareup.moshi.Moshi
import httpclient.prependInterceptor
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import app.network3.AuthTokenInterceptor
import app.network3.TokenHolder

internal class OkHttpDeviceTypeManager(
    @JvmField val tokenHolder: TokenHolder,
    private val moshi: Moshi,
    private val httpClient: OkHttpClient,
    private val account: DeviceTypeAccount
) {

    val service: DeviceAuthApi by lazy {
        OkHttpDeviceTypeAuthService(client, moshi, account)
    }

    private val client: OkHttpClient by lazy {
        httpClient.newBuilder().apply {
            authenticator(DeviceSchemeAuthenticator(tokenHolder))
            // The manager itself, not only tokenHolder, is handed to AuthTokenInterceptor.
            // tokenHolder is a @JvmField, so it is exposed as a plain field.
            prependInterceptor(AuthTokenInterceptor(this@OkHttpDeviceTypeManager))
            prependInterceptor(TimeoutInterceptor())
        }.build()
    }

    class DeviceTypeAccount {
        /**
         * A fixed constant, identical for every DeviceTypeAccount instance.
         */
        val accountId: String = "DEVICE_TYPE_ACCOUNT_ID"
    }

    /**
     * This class is inner so that the lambda below can reach the outer lazy service, whose calls
     * run through the same client this authenticator is installed on.
     */
    internal inner class DeviceSchemeAuthenticator(
        private val storage: TokenHolder
    ) : Authenticator {

        private val delegate = DelegatingAuthenticator { request ->
            val token = service.authenticate()
            storage.setToken(token.tokens?.accessToken)
            request.newBuilder().apply {
                addHeader("Authorization", "Bearer ${token.tokens?.accessToken}")
            }.build()
        }

        override fun authenticate(route: Route?, response: Response): Request? {
            return delegate.authenticate(route, response)
        }
    }
}
