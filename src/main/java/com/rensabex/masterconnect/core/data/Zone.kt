/*
 * Holds a zone's devices, with three cached light lists built from its lights and unsynced devices
 * and a running count over those lists.
 */
package com.rensabex.masterconnect.core.data

import androidx.camera.core.impl.utils.executor.e_2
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
) {
    // A zone's light lists as its group's providers read them: its own lights against its own
    // unsynced devices.
    val completeLights by lazy { e_2.localOnly(lights, unSyncedDevices) }
    val failedToSyncLocalLights by lazy { e_2.localInUnsynced(lights, unSyncedDevices) }
    val failedToSyncContributorLights by lazy { e_2.unsyncedOnly(lights, unSyncedDevices) }
    /**
     * This is a getter, not a lazy, so it adds up the sizes on every read, although the three
     * lists it reads are cached. For example, 4 complete, 1 local and 2 contributor lights give 7.
     */
    val lightsCount get() = completeLights.size + failedToSyncLocalLights.size + failedToSyncContributorLights.size
}
