package com.rensabex.masterconnect.network.models

import za.f_2
import za.g_2

/**
 * profileAttributes defaults to an empty object, so JSON may omit it.
 */
@g_2(generateAdapter = true)
data class ConfirmSelfSignupRequest(
    @param:f_2(name = "code") val code: String,
    @param:f_2(name = "password") val password: String,
    @param:f_2(name = "profileAttributes") val profileAttributes: EmptyJsonObject = EmptyJsonObject()
)
