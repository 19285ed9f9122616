/*
 * Implements LoginApi on top of OkHttpBaseService: both calls POST to a per-user path and tag the
 * request with the admin account's id, reusing one adapter for the LoginResponse they share.
 */
package com.rensabex.masterconnect.network.services.implementations

import app.network.auth.LoginApi
import com.rensabex.masterconnect.network.OkHttpAdminManager
import com.rensabex.masterconnect.network.models.LoginRequest
import com.rensabex.masterconnect.network.models.LoginResponse
import com.rensabex.masterconnect.network.models.RefreshRequest
import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * Logs users in against the admin account: with their password, or with a refresh token from an
 * earlier login. Both return a new pair of tokens.
 */
internal class OkHttpAdminLoginService(
    baseUrl: HttpUrl,
    client: OkHttpClient,
    moshi: Moshi,
    private val adminAccount: OkHttpAdminManager.AdminAccount
) : OkHttpBaseService(baseUrl, client), LoginApi {

    /**
     * Adapters are built once at construction and reused for every call.
     */
    private val loginAdapter = moshi.adapter(LoginRequest::class.java)
    private val refreshAdapter = moshi.adapter(RefreshRequest::class.java)
    private val responseAdapter = moshi.adapter(LoginResponse::class.java)

    /**
     * The email becomes one encoded path segment, as in users/<email>/login; failures surface as
     * the base service's exceptions.
     */
    override fun loginWithEmail(email: String, password: String): LoginResponse =
        send("POST", url("users", email, "login"), LoginRequest(password, adminAccount.accountId), loginAdapter, responseAdapter)

    override fun login(email: String, refreshToken: String): LoginResponse =
        send("POST", url("users", email, "refresh"), RefreshRequest(refreshToken, adminAccount.accountId), refreshAdapter, responseAdapter)
}
