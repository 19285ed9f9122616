package com.rensabex.masterconnect.network.internal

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
import tc.n_2
import tc.o_2
import tc.q_2
import app.network3.TokenStore
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Every manager built here shares one token store, one Moshi instance and one OkHttp client.
 */
internal class InternalOkHttpPipe(
    config: b_2,
    credentials: CredentialsProvider,
    listener: Listener,
    interceptors: List<o_2>
) {
    companion object {
        private val firstDelay = 1.toDuration(DurationUnit.SECONDS)
        private val secondDelay = 3.toDuration(DurationUnit.SECONDS)
        /**
         * Each delay is three times the one before: 1 s, 3 s, then 9 s.
         */
        private val thirdDelay = 9.toDuration(DurationUnit.SECONDS)
    }

    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val tokenListener = listener
    private val tokenStore = TokenStore()

    private val moshi = run {
        val builder = Moshi.Builder()
        builder.build()
    }

    private val baseOkHttpClient = run {
        val builder = q_2.a_2()
        builder.c_3.addAll(interceptors)
        // Runs ahead of all the given interceptors
        builder.c_3.add(0, TimeoutHeaderRemover())
        q_2(builder)
    }


    val deviceTypeManager = run {
        // Saves the access token to the shared store before passing the event on, so that other
        // managers can read it by the time the outer listener is told.
        val proxyListener = object : Listener {
            override fun onEvent(accessToken: String, refreshToken: String) {
                tokenStore.savedToken = accessToken
                tokenListener.onEvent(accessToken, refreshToken)
            }
        }

        // Built first because the backup, registry and regional managers each take its
        // adminService().
        val adminManager = OkHttpAdminManager(
            n_2.k.c(config.e as String),
            tokenStore,
            moshi,
            baseOkHttpClient,
            OkHttpAdminManager.AdminAccount(config.f as String),
        )
        OkHttpUserIdManagementFormsManager(
            n_2.k.c(config.b as String),
            tokenStore,
            moshi,
            baseOkHttpClient,
            config.c_3 as String,
        )

        val account = OkHttpDeviceTypeManager.DeviceTypeAccount()
        val manager = OkHttpDeviceTypeManager(
            tokenStore,
            moshi,
            baseOkHttpClient,
            account,
        )

        OkHttpOnlineBackupManager(
            n_2.k.c(config.g as String),
            tokenStore,
            moshi,
            baseOkHttpClient,
            adminManager.adminService(),
            credentials,
            proxyListener,
        )
        OkHttpDeviceRegistryManager(
            n_2.k.c(config.h as String),
            tokenStore,
            moshi,
            baseOkHttpClient,
            adminManager.adminService(),
            credentials,
            proxyListener,
        )
        OkHttpRegionalServiceManager(
            n_2.k.c(config.a as String),
            tokenStore,
            baseOkHttpClient,
            config.c_3 as String,
            adminManager.adminService(),
            credentials,
            proxyListener,
        )

        // Only the device-type manager becomes the value of this property.
        manager
    }

    private val tooManyRequestsIncrementalDelays by lazy {
        listOf(
            firstDelay,
            secondDelay,
            thirdDelay,
        )
    }
}
