/*
 * Moshi model of a family whose JSON key layoutPath maps to layout; only description has a
 * default, so layout, name, parent and metadata have no fallback.
 */
package com.rensabex.masterconnect.network.models

import com.rensabex.masterconnect.network.parsers.Raw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FamilyJson(
    @Json(name = "description")
    val description: String = "",
    @Json(name = "layoutPath")
    val layout: OnlineBackupLayout,
    @Json(name = "name")
    val name: String,
    @Json(name = "parent")
    val parent: Parent,
    @Raw
    @Json(name = "metadata")
    val metadata: String
)
