package com.rensabex.masterconnect.network.models

import com.rensabex.masterconnect.network.parsers.Raw
import za.f_2
import za.g_2

/**
 * Only description may be absent. The layout property is read from the "layoutPath" key.
 */
@g_2(generateAdapter = true)
data class FamilyJson(
    @f_2(name = "description")
    val description: String = "",
    @f_2(name = "layoutPath")
    val layout: OnlineBackupLayout,
    @f_2(name = "name")
    val name: String,
    @f_2(name = "parent")
    val parent: Parent,
    @Raw
    @f_2(name = "metadata")
    val metadata: String
)
