/*
 * Describes an enum-typed property scheme read from JSON: its allowed and default values, a
 * description, BLE service and characteristic identifiers, message names, property references,
 * hidden and force-processing flags, dependent properties and configuration levels.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

import com.rensabex.masterconnect.core.configurations.ConfigurationLevel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import schemes.lookup.Reference2

/**
 * Only type has a default, ENUM; every other field is nullable with no default, so each one must
 * be passed when the scheme is constructed directly.
 */
@JsonClass(generateAdapter = true)
internal data class EnumScheme(
    @Json(name = "type") val type: PropertiesType = PropertiesType.ENUM,
    @Json(name = "enum") val values: List<EnumValue>?,
    @Json(name = "default") val default: EnumValue?,
    @Json(name = "const") val constant: Reference2?,
    @Json(name = "description") val description: String?,
    @Json(name = "bleService") val bleService: String?,
    @Json(name = "bleCharacteristic") val bleCharacteristic: String?,
    @Json(name = "zclMessages") val commands: List<String>?,
    @Json(name = "propertyName") val propertyNameRef: String?,
    @Json(name = "propertyDescription") val propertyDescriptionRef: String?,
    @Json(name = "hidden") val hidden: Reference2?,
    @Json(name = "forceProcessing") val shouldForceProcessing: Reference2?,
    @Json(name = "shouldUpdate") val propertiesToUpdate: List<String>?,
    @Json(name = "configurableIn") val configurationLevels: List<ConfigurationLevel>?,
)
