/*
 * Sends one POST with an empty JSON object to device-types/<accountId>/authenticate and decodes
 * the reply as AuthenticateResponse. The base URL is read from b_2().e once, when the service is
 * built, and toHttpUrl throws IllegalArgumentException if it is not an http or https URL.
 */
package com.rensabex.masterconnect.network.services.implementations

import app.network.auth.DeviceAuthApi
import com.google.android.material.datepicker.b_2
import com.rensabex.masterconnect.network.OkHttpDeviceTypeManager
import com.rensabex.masterconnect.network.models.EmptyJsonObject
import com.rensabex.masterconnect.network.models.devicetypes.AuthenticateResponse
import com.squareup.moshi.Moshi
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * Authenticates the device-type account at the admin service that the configuration names.
 */
internal class OkHttpDeviceTypeAuthService(
    client: OkHttpClient,
    private val moshi: Moshi,
    private val account: OkHttpDeviceTypeManager.DeviceTypeAccount
) : OkHttpBaseService(b_2().e.toHttpUrl(), client), DeviceAuthApi {

    /**
     * Both adapters are fetched from moshi on each call rather than kept in fields.
     */
    override fun authenticate(): AuthenticateResponse =
        send("POST", url("device-types", account.accountId, "authenticate"), EmptyJsonObject(),
            moshi.adapter(EmptyJsonObject::class.java), moshi.adapter(AuthenticateResponse::class.java))
}
