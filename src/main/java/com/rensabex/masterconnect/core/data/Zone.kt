package com.rensabex.masterconnect.core.data

import app.device.Gateway
import app.device.IncompleteDevice
import app.device.Sensor
import app.device.Switch
import java.util.Date

data class Zone(
    val id: Long,
    val name: String,
    val zclZoneId: Long,
    val taskLevel: Int,
    val lights: List<Light>,
    val switches: List<Switch>,
    val sensors: List<Sensor>,
    val gateways: List<Gateway>,
    val daylightAreas: List<DaylightArea>,
    val unSyncedDevices: List<IncompleteDevice>,
    val createdAt: Date,
    val updatedAt: Date,
    val updatedBy: String?,
)
