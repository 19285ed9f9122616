/*
 * Wraps an optional Payload and id read from JSON; both are null when absent and exposed as plain
 * Java fields.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportedDevices(
    @Json(name = "payload")
    @JvmField val payload: Payload? = null,
    @Json(name = "id")
    @JvmField val id: String? = null
)
