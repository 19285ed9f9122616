/*
 * Holds an immutable daylight-area record whose derived views come from provider objects that
 * receive the area itself. Each one runs through Kotlin's default synchronized lazy, so it is
 * computed once on its first read, even when reads happen concurrently, and then cached.
 */
package com.rensabex.masterconnect.core.data

import app.device.IncompleteDevice
import app.device.Sensor
import java.util.Date

/**
 * A daylight area with its lights, sensors and unsynced devices, as DataMapper.mapDaylightArea
 * builds it.
 */
data class DaylightArea(
    val id: Long,
    val name: String?,
    val areaAddress: Long,
    val lights: List<Light>,
    val sensors: List<Sensor>,
    val unSyncedDevices: List<IncompleteDevice>,
    val createdAt: Date,
    val updatedAt: Date,
    val updatedBy: String?,
) {
    val colorTemperatureConstraints by lazy(ColorTemperatureConstraintsProvider(this))
    val completeLights by lazy(CompleteLightsProvider(this))
    val failedToSyncLocalLights by lazy(FailedToSyncLocalLightsProvider(this))
    val failedToSyncContributorLights by lazy(FailedToSyncContributorLightsProvider(this))
    val iaReadyVersion by lazy(IaReadyVersionProvider(this))
}
