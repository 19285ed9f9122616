/*
 * Single-field Moshi model whose group string defaults to VERIFY_GROUPS_MATCH when absent from
 * JSON.
 */
package com.rensabex.masterconnect.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceTypeUpdateMigrationStrategy(
    @Json(name = "group")
    val group: String = "VERIFY_GROUPS_MATCH",
)
