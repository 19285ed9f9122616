package com.rensabex.masterconnect.network.services.implementations

import app.network.auth.BatchApi
import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * The batched device-value endpoint at batchedUrl: batches go through batchedHttpClient (with
 * token auth) and single values through batchedService.
 */
class OkHttpDeviceValueService(
    val batchedUrl: HttpUrl,
    val batchedHttpClient: OkHttpClient,
    val batchedService: OkHttpClient,
    val moshi: Moshi
) : BatchApi
