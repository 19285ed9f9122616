/*
 * Maps the "$schema", "version" and "enum" keys to nullable fields. The dollar sign is escaped so
 * Kotlin does not read it as a string template.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payload(
    @Json(name = "\$schema") @JvmField val schema: String? = null,
    @Json(name = "version") @JvmField val version: String? = null,
    @Json(name = "enum") @JvmField val jsonMemberEnum: List<String>? = null
)
