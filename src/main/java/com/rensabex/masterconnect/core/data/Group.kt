package com.rensabex.masterconnect.core.data

import app.device.Gateway
import app.device.GroupParameters
import app.device.HybridIds
import app.device.IncompleteDevice
import app.device.Sensor
import app.device.Switch
import java.util.Date

data class Group(
    val id: Long,
    val hybridIds: HybridIds?,
    val name: String,
    val taskLevel: Int,
    val groupParameters: GroupParameters,
    val lights: List<Light>,
    val switches: List<Switch>,
    val sensors: List<Sensor>,
    val gateways: List<Gateway>,
    val zones: List<Zone>,
    val daylightAreas: List<DaylightArea>,
    val unSyncedDevices: List<IncompleteDevice>,
    val createdAt: Date,
    val updatedAt: Date,
    val updatedBy: String?,
)
