/*
 * Describes one integer property as read from JSON: a default, bounds and Zigbee bounds, unit,
 * scale, BLE location, ZCL messages and flags. Every field except type is nullable, so any key may
 * be absent from the input. The bound and flag fields are Reference2 values rather than plain
 * numbers, and they are converted by whatever adapter Moshi holds for Reference2.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

import com.rensabex.masterconnect.core.configurations.ConfigurationLevel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import schemes.lookup.Reference2

/**
 * Only type has a Kotlin default, so Kotlin callers must pass every other argument even when it is
 * null. The adapter in IntegerSchemeJsonAdapter fills missing keys with null and falls back to
 * PropertiesType.INTEGER for a missing type.
 */
@JsonClass(generateAdapter = true)
internal data class IntegerScheme(
    @Json(name = "type") val type: PropertiesType = PropertiesType.INTEGER,
    @Json(name = "default") val default: Int?,
    @Json(name = "const") val constant: Reference2?,
    @Json(name = "minimum") val min: Reference2?,
    @Json(name = "maximum") val max: Reference2?,
    @Json(name = "zigbeeMin") val zclMin: Reference2?,
    @Json(name = "zigbeeMax") val zclMax: Reference2?,
    @Json(name = "unit") val unit: Unit?,
    @Json(name = "attributeScale") val scale: AttributeScaleType?,
    @Json(name = "description") val description: String?,
    @Json(name = "bleService") val bleService: String?,
    @Json(name = "bleCharacteristic") val bleCharacteristic: String?,
    @Json(name = "zclMessages") val commands: List<String>?,
    @Json(name = "propertyName") val propertyNameRef: String?,
    @Json(name = "propertyDescription") val propertyDescriptionRef: String?,
    @Json(name = "hidden") val hidden: Reference2?,
    @Json(name = "forceProcessing") val shouldForceProcessing: Reference2?,
    @Json(name = "shouldUpdate") val propertiesToUpdate: List<String>?,
    @Json(name = "configurableIn") val configurationLevels: List<ConfigurationLevel>?
)
