/*
 * Signup request body: emailTemplateId may be null, and profileAttributes defaults to a new
 * EmptyJsonObject() when not given.
 */
package com.rensabex.masterconnect.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SelfSignupRequest(
    @Json(name = "emailTemplateId")
    val emailTemplateId: String?,
    @Json(name = "profileAttributes")
    val profileAttributes: EmptyJsonObject = EmptyJsonObject()
)
