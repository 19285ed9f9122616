package com.rensabex.masterconnect.network.models.devicetypes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The reply to a device-type account's authentication. Tokens is absent when it was refused.
 */
@JsonClass(generateAdapter = true)
data class AuthenticateResponse(
    @JvmField @Json(name = "authStatus") val authStatus: String? = null,
    @JvmField @Json(name = "tokens") val tokens: Tokens? = null
)
