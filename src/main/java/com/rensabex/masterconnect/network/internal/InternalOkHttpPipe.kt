/*
 * Builds one OkHttp client, one Moshi instance and one TokenStore, then hands them to each OkHttp
 * manager, parsing every manager's base URL from config or a system property. The online-backup,
 * device-registry and regional managers also get the admin service, the credentials and
 * proxyListener, so a token they report is saved into the shared TokenStore before it reaches the
 * caller's listener. Kotlin runs these property initializers top to bottom, so adminManager has to
 * stay declared above the managers that call adminService().
 */
package com.rensabex.masterconnect.network.internal

import com.rensabex.masterconnect.network.OkHttpSchemeManager
import com.google.android.material.datepicker.b_2
import com.rensabex.masterconnect.network.OkHttpAdminManager
import com.rensabex.masterconnect.network.OkHttpDeviceRegistryManager
import com.rensabex.masterconnect.network.OkHttpDeviceTypeManager
import com.rensabex.masterconnect.network.OkHttpOnlineBackupManager
import com.rensabex.masterconnect.network.OkHttpRegionalServiceManager
import com.rensabex.masterconnect.network.OkHttpUserIdManagementFormsManager
import com.squareup.moshi.Moshi
import app.device.CredentialsProvider
import app.device.Listener
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import app.network3.TokenStore
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class InternalOkHttpPipe(
    config: b_2,
    credentials: CredentialsProvider,
    listener: Listener,
    interceptors: List<Interceptor>
) {
    companion object {
        private val firstDelay = 1.toDuration(DurationUnit.SECONDS)
        private val secondDelay = 3.toDuration(DurationUnit.SECONDS)
        private val thirdDelay = 9.toDuration(DurationUnit.SECONDS)
    }

    /**
     * Cached pool: it makes threads on demand, reuses idle ones, and lets a thread that has been
     * idle for sixty seconds end.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val tokenListener = listener
    private val tokenStore = TokenStore()

    private val moshi = run {
        val builder = Moshi.Builder()
        builder.build()
    }

    /**
     * Every manager receives this same client, so the interceptors set here apply to all of their
     * calls.
     */
    private val baseOkHttpClient = run {
        val builder = OkHttpClient.Builder()
        builder.interceptors().addAll(interceptors)
        // Runs ahead of all the given interceptors
        builder.interceptors().add(0, TimeoutHeaderRemover())
        builder.build()
    }


    /**
     * Stores only the access token in tokenStore, which every manager shares, before forwarding
     * both tokens; the refresh token is passed on but not kept here.
     */
    private val proxyListener = object : Listener {
        override fun onEvent(accessToken: String, refreshToken: String) {
            tokenStore.savedToken = accessToken
            tokenListener.onEvent(accessToken, refreshToken)
        }
    }

    /**
     * A config value that is not a String fails the cast with ClassCastException, and toHttpUrl
     * throws IllegalArgumentException for text that is not an http or https URL, so a bad setting
     * stops construction.
     */
    val adminManager = OkHttpAdminManager(
        (config.e as String).toHttpUrl(),
        tokenStore,
        moshi,
        baseOkHttpClient,
        OkHttpAdminManager.AdminAccount(config.f as String),
    )
    val userIdManagementFormsManager = OkHttpUserIdManagementFormsManager(
        (config.b as String).toHttpUrl(),
        tokenStore,
        moshi,
        baseOkHttpClient,
        config.c_3 as String,
    )

    private val account = OkHttpDeviceTypeManager.DeviceTypeAccount()
    val deviceTypeManager = OkHttpDeviceTypeManager(
        tokenStore,
        moshi,
        baseOkHttpClient,
        account,
    )

    val onlineBackupManager = OkHttpOnlineBackupManager(
        (config.g as String).toHttpUrl(),
        tokenStore,
        moshi,
        baseOkHttpClient,
        adminManager.adminService(),
        credentials,
        proxyListener,
    )
    val deviceRegistryManager = OkHttpDeviceRegistryManager(
        (config.h as String).toHttpUrl(),
        tokenStore,
        moshi,
        baseOkHttpClient,
        adminManager.adminService(),
        credentials,
        proxyListener,
    )
    val regionalServiceManager = OkHttpRegionalServiceManager(
        (config.a as String).toHttpUrl(),
        tokenStore,
        baseOkHttpClient,
        config.c_3 as String,
        adminManager.adminService(),
        credentials,
        proxyListener,
    )

    // The scheme side of the pipe: the scheme server's URL is a setting of this build.
    val schemeManager = OkHttpSchemeManager(
        System.getProperty("masterconnect.schemes.url", "http://127.0.0.1:8765/schemes/").toHttpUrl(),
        baseOkHttpClient,
    )

    /**
     * Built on first access; each step triples the one before, going 1, 3 then 9 seconds.
     */
    private val tooManyRequestsIncrementalDelays by lazy {
        listOf(
            firstDelay,
            secondDelay,
            thirdDelay,
        )
    }
}
