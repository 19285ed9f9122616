package com.rensabex.masterconnect.network.models.devicetypes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A device-type account's token. Both keys may be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class Tokens(
    @JvmField @Json(name = "expiryTime") val expiryTime: String? = null,
    @JvmField @Json(name = "accessToken") val accessToken: String? = null
)
