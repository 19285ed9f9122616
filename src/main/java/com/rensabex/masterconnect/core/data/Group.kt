/*
 * Holds a lighting group's devices, zones and daylight areas, together with many derived totals,
 * lists and flags. Each derived value is a provider object that receives the group and runs
 * through Kotlin's synchronized lazy. It is therefore computed on first read, under that lazy's
 * lock, and reused on every later read. A provider can read any other property of the group.
 */
package com.rensabex.masterconnect.core.data

import app.device.Gateway
import app.device.GroupParameters
import app.device.HybridIds
import app.device.IncompleteDevice
import app.device.Sensor
import app.device.Switch
import java.util.Date

/**
 * Only the constructor properties take part in equals, hashCode, toString and copy. A copy starts
 * with none of the derived values computed and works them out from its own lists.
 */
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
) {
    // Derived once from the lists above, on first read.
    val totalLights by lazy(TotalLightsProvider(this))
    /**
     * If a provider throws, its lazy caches nothing, and the next read runs the provider again.
     */
    val totalSwitches by lazy(TotalSwitchesProvider(this))
    val totalSensors by lazy(TotalSensorsProvider(this))
    val totalGateways by lazy(TotalGatewaysProvider(this))
    val totalDaylightAreas by lazy(TotalDaylightAreasProvider(this))
    val completeLights by lazy(CompleteLightsProvider(this))
    val failedToSyncLocalLights by lazy(FailedToSyncLocalLightsProvider(this))
    val failedToSyncContributorLights by lazy(FailedToSyncContributorLightsProvider(this))
    val totalCompleteLights by lazy(TotalCompleteLightsProvider(this))
    val totalFailedToSyncLocalLights by lazy(TotalFailedToSyncLocalLightsProvider(this))
    val totalFailedToSyncContributorLights by lazy(TotalFailedToSyncContributorLightsProvider(this))
    val lightsCount by lazy(LightsCountProvider(this))
    val totalLightsCount by lazy(TotalLightsCountProvider(this))
    val totalLocalLightsCount by lazy(TotalLocalLightsCountProvider(this))
    val totalDevicesCount by lazy(TotalDevicesCountProvider(this))
    val nonDaylightAreaLights by lazy(NonDaylightAreaLightsProvider(this))
    val nonDaylightAreaSensors by lazy(NonDaylightAreaSensorsProvider(this))
    val totalNonDaylightAreaLights by lazy(TotalNonDaylightAreaLightsProvider(this))
    val totalNonDaylightAreaSensors by lazy(TotalNonDaylightAreaSensorsProvider(this))
    /**
     * hasMasters and hasSlaves are separate lazies, so reading one never computes the other.
     */
    val hasMasters by lazy(HasMastersProvider(this))
    val hasSlaves by lazy(HasSlavesProvider(this))
    val isHybrid by lazy(IsHybridProvider(this))
    val isHybridSupported by lazy(IsHybridSupportedProvider(this))
    val referenceLight by lazy(ReferenceLightProvider(this))
    val type by lazy(TypeProvider(this))
    val panId by lazy(PanIdProvider(this))
    val iaReadyVersion by lazy(IaReadyVersionProvider(this))
    val colorTemperatureConstraints by lazy(ColorTemperatureConstraintsProvider(this))
}
