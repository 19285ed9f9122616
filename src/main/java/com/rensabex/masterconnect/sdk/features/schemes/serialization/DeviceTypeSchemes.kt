/*
 * Maps a JSON object whose "nameAndVersion" key is required, while "metadata" and "description"
 * default to null when absent.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DeviceTypeSchemes(
    @Json(name = "nameAndVersion") @JvmField val reference: String,
    @Json(name = "metadata") @JvmField val metadata: Metadata? = null,
    @Json(name = "description") @JvmField val description: String? = null,
)
