/*
 * Describes a switch read from JSON: its brand, type, model, scene count, button map, four
 * translation tables and app variants. Only id and appVariants have defaults; every other property
 * is nullable and stays null when its key is missing.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parameter order fixes the default-mask bits in SwitchSchemeJsonAdapter: id is index 4 (bit 16)
 * and appVariants is index 9 (bit 512), so reordering parameters requires matching adapter
 * changes.
 */
@JsonClass(generateAdapter = true)
data class SwitchScheme(
    @Json(name = "Brand")
    val brand: String?,
    @Json(name = "SwitchType")
    val type: String?,
    @Json(name = "Model")
    val model: String?,
    @Json(name = "SupportedScenes")
    val scenes: Int?,
    @Json(name = "SwitchButtonMap")
    val id: SwitchId = SwitchId.UNKNOWN,
    @Json(name = "TranslationTable")
    val translationTable: List<TranslationTableEntry>?,
    @Json(name = "BasicTranslationTable")
    val basicTranslationTable: List<TranslationTableEntry>?,
    @Json(name = "SceneTranslationTableWithoutColor")
    val translationTableWithColorTemperatureDisabled: List<TranslationTableEntry>?,
    @Json(name = "SceneTranslationTableWithColor")
    val translationTableWithColorTemperatureEnabled: List<TranslationTableEntry>?,
    @Json(name = "AppVariant")
    val appVariants: List<String>? = emptyList()
)
