/*
 * Holds fix groups read from JSON, defaulting to an empty list.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DeviceGenericFixes(val fixes: List<GroupOfFixes> = listOf())
