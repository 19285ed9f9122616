/*
 * Holds the optional list of strings under the "schemas" key; it is null when the key is absent.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Metadata(
    @Json(name = "schemas") @JvmField val schemas: List<String>? = null
)
