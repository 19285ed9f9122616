package com.rensabex.masterconnect.sdk.features.schemes.serialization

import moshi.Json
import moshi.JsonClass

/**
 * "nameAndVersion" is required; metadata and description become null when absent.
 */
@JsonClass(generateAdapter = true)
internal data class DeviceTypeSchemes(
    @Json(name = "nameAndVersion") val reference: String,
    @Json(name = "metadata") val metadata: Metadata? = null,
    @Json(name = "description") val description: String? = null,
)
