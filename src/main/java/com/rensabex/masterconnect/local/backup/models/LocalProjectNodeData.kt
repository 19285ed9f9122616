/*
 * Models one project node of a local backup as JSON. description and layout fall back to defaults
 * when their keys are absent. metadata goes through the adapter registered for the Raw qualifier.
 */
package com.rensabex.masterconnect.local.backup.models

import com.rensabex.masterconnect.local.backup.serializer.Raw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalProjectNodeData(
    @Json(name = "description")
    val description: String = "",
    @Json(name = "layout")
    val layout: LocalBackupLayout = LocalBackupLayout.PROJECT,
    @Json(name = "id")
    val id: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "version")
    val version: String?,
    @Raw
    @Json(name = "metadata")
    val metadata: String,
    @Json(name = "children")
    val children: List<LocalNodeData>?
)
