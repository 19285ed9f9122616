/*
 * OkHttp calls authenticate after a 401 response, while getToken serves the first request, and
 * both read the credentials afresh from credentialsProvider on each call. getToken and refresh
 * hold the same lock on this instance, so two logins or refreshes never run at the same time. Each
 * new pair of tokens reaches listener before the access token is returned.
 */
package com.rensabex.masterconnect.network.token

import app.device.AccessCredentials
import app.device.CredentialsProvider
import app.device.Listener
import app.network.auth.LoginApi
import com.rensabex.masterconnect.network.common.HttpException
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Gets the user's access token for the IoT services. getToken gives the token the credentials
 * hold, or logs in with the password when they hold none. When a service refuses a token (401),
 * authenticate refreshes it with the refresh token (logging in with the password if that is
 * refused too) and retries the request once with the new token. New tokens go to listener.
 */
class IotTokenAuthenticator(
    private val adminService: LoginApi,
    private val credentialsProvider: CredentialsProvider,
    private val listener: Listener
) : Authenticator {

    @Synchronized
    fun getToken(): String {
        val credentials = credentialsProvider.get().execute()
        return credentials.accessToken ?: login(credentials)
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // A non-null priorResponse means this 401 already answered a retry, so returning null
        // gives up instead of looping on a token the service keeps refusing.
        if (response.priorResponse != null) {
            return null
        }
        val token = refresh(credentialsProvider.get().execute())
        return response.request.newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
    }

    @Synchronized
    private fun refresh(credentials: AccessCredentials): String {
        val refreshToken = credentials.refreshToken ?: return login(credentials)
        val tokens = try {
            adminService.login(credentials.username, refreshToken).tokens
        } catch (refused: HttpException) {
            // Any HttpException from the refresh falls back to the password login. If the password
            // login fails, it throws out of this method and listener gets nothing.
            return login(credentials)
        }
        listener.onEvent(tokens.accessToken, tokens.refreshToken)
        return tokens.accessToken
    }

    private fun login(credentials: AccessCredentials): String {
        val tokens = adminService.loginWithEmail(credentials.username, credentials.password).tokens
        listener.onEvent(tokens.accessToken, tokens.refreshToken)
        return tokens.accessToken
    }
}
