package com.rensabex.masterconnect.network.services.implementations

import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * The user-id management forms service (self sign-up, password recovery) at baseUrl.
 */
class OkHttpTimeoutService(
    baseUrl: HttpUrl,
    client: OkHttpClient,
    val moshi: Moshi
) : OkHttpBaseService(baseUrl, client)
