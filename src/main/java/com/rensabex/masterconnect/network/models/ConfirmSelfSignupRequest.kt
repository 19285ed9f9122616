/*
 * Moshi request body with a code and a password; profileAttributes defaults to a new
 * EmptyJsonObject when it is omitted.
 */
package com.rensabex.masterconnect.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmSelfSignupRequest(
    @param:Json(name = "code") val code: String,
    @param:Json(name = "password") val password: String,
    @param:Json(name = "profileAttributes") val profileAttributes: EmptyJsonObject = EmptyJsonObject()
)
