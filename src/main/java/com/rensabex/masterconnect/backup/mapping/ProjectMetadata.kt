/*
 * Describes a backed-up project as a Moshi-serialized record whose JSON keys are the hyphenated or
 * dotted names given in @Json. Moshi's code generator builds its adapter, and the project's own
 * qualifiers handle the app-id, the timestamp and the nested device list.
 */
package com.rensabex.masterconnect.backup.mapping

import com.rensabex.masterconnect.backup.core.moshi.DateAsStringTimestamp
import com.rensabex.masterconnect.backup.core.moshi.Nested
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Only projectName and projectId are non-nullable. The group, zone, area, light-count and
 * description fields default to null, and the other properties accept null.
 */
@JsonClass(generateAdapter = true)
data class ProjectMetadata(
    @Json(name = "project-name") val projectName: String,
    @Json(name = "project-id") val projectId: String,
    @Json(name = "number-of-groups") val numberOfGroups: String? = null,
    @Json(name = "number-of-zones") val numberOfZones: String? = null,
    @Json(name = "number-of-daylight-areas") val numberOfDaylightAreas: String? = null,
    @Json(name = "total-number-of-lights") val totalNumberOfLights: String? = null,
    @Json(name = "location") val location: String?,
    @Json(name = "project-description") val projectDescription: String? = null,
    @AppId @Json(name = "app-id") val appVersion: String?,
    @Json(name = "security.site.certificate") val certificateBase64: String?,
    @Json(name = "security.site.private-key") val privateKeyBase64: String?,
    @DateAsStringTimestamp @Json(name = "updated-at") val updatedAt: Date?,
    @Json(name = "updated-by") val updatedBy: String?,
    @Nested @Json(name = "incomplete-devices")
    val incompleteDevices: List<IncompleteDeviceMetadata>?
)
