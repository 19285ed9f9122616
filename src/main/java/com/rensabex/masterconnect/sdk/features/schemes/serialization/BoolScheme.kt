/*
 * Describes one boolean property of a scheme as read from JSON by BoolSchemeJsonAdapter; several
 * JSON keys map to properties with other names, such as "zclMessages" to commands and
 * "shouldUpdate" to propertiesToUpdate.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

import com.rensabex.masterconnect.core.configurations.ConfigurationLevel
import schemes.lookup.Reference2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only type has a default, PropertiesType.BOOL, which is used when the JSON has no "type" key;
 * every other field is nullable and stays null when its key is absent.
 */
@JsonClass(generateAdapter = true)
internal data class BoolScheme(
    @Json(name = "type") val type: PropertiesType = PropertiesType.BOOL,
    @Json(name = "default") val default: Boolean?,
    @Json(name = "const") val constant: Reference2?,
    @Json(name = "description") val description: String?,
    @Json(name = "bleService") val bleService: String?,
    @Json(name = "bleCharacteristic") val bleCharacteristic: String?,
    @Json(name = "zclMessages") val commands: List<String>?,
    @Json(name = "zclMessagesTrue") val commandsTrue: List<String>?,
    @Json(name = "zclMessagesFalse") val commandsFalse: List<String>?,
    @Json(name = "propertyName") val propertyNameRef: String?,
    @Json(name = "propertyDescription") val propertyDescriptionRef: String?,
    @Json(name = "hidden") val hidden: Reference2?,
    @Json(name = "forceProcessing") val shouldForceProcessing: Reference2?,
    @Json(name = "shouldUpdate") val propertiesToUpdate: List<String>?,
    @Json(name = "configurableIn") val configurationLevels: List<ConfigurationLevel>?,
)
