/*
 * Builds the login API for an admin account. It derives an OkHttp client from httpClient that adds
 * a TimeoutInterceptor but has no authenticator or auth interceptor. That client is wrapped once
 * in OkHttpAdminLoginService, which adminService hands out.
 */
package com.rensabex.masterconnect.network

import app.network.auth.LoginApi
import com.rensabex.masterconnect.network.internal.TimeoutInterceptor
import com.rensabex.masterconnect.network.services.implementations.OkHttpAdminLoginService
import com.squareup.moshi.Moshi
import httpclient.prependInterceptor
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import app.network3.TokenHolder

internal class OkHttpAdminManager(
    private val baseUrl: HttpUrl,
    @Suppress("UNUSED_PRIVATE_PROPERTY") private val storage: TokenHolder,
    private val moshi: Moshi,
    private val httpClient: OkHttpClient,
    private val adminAccount: AdminAccount
) {

    /**
     * Both properties are lazy, so service can use client even though client is declared below it.
     * The first adminService call builds both, and later calls return the same instance.
     */
    private val service: LoginApi by lazy {
        OkHttpAdminLoginService(baseUrl, client, moshi, adminAccount)
    }

    private val client: OkHttpClient by lazy {
        httpClient.newBuilder().apply {
            prependInterceptor(TimeoutInterceptor())
        }.build()
    }

    fun adminService(): LoginApi {
        return service
    }

    class AdminAccount(val accountId: String)
}
