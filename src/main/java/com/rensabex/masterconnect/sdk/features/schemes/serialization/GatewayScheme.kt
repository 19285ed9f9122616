/*
 * Holds a gateway's brand, switch type, model and app variants read from capitalised JSON keys;
 * appVariants defaults to an empty list when omitted.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GatewayScheme(
    @Json(name = "Brand")
    val brand: String?,

    @Json(name = "SwitchType")
    val type: String?,

    @Json(name = "Model")
    val model: String?,

    @Json(name = "AppVariant")
    val appVariants: List<String>? = emptyList()
)
