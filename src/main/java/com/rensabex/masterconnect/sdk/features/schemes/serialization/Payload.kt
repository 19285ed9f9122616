package com.rensabex.masterconnect.sdk.features.schemes.serialization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * "\$schema" escapes the template sign, so the key is literally $schema. A missing key reads as
 * null.
 */
@JsonClass(generateAdapter = true)
internal data class Payload(
    @Json(name = "\$schema") val schema: String? = null,
    @Json(name = "version") val version: String? = null,
    @Json(name = "enum") val jsonMemberEnum: List<String>? = null
)
