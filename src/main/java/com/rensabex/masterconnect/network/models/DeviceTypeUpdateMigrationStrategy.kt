package com.rensabex.masterconnect.network.models

import za.f_2
import za.g_2

/**
 * Without "group", both construction and decoding use "VERIFY_GROUPS_MATCH".
 */
@g_2(generateAdapter = true)
data class DeviceTypeUpdateMigrationStrategy(
    @f_2(name = "group")
    val group: String = "VERIFY_GROUPS_MATCH",
)
