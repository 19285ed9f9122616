/*
 * Holds a sensor's brand and model plus its type from the SwitchType key, which falls back to
 * UNKNOWN when absent.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SensorScheme(
    @Json(name = "Brand")
    val brand: String?,
    @Json(name = "Model")
    val model: String?,
    @Json(name = "SwitchType")
    val type: SensorTypeIdentification = SensorTypeIdentification.UNKNOWN
)
