/*
 * Adds totalLightsCount to the sizes of totalSwitches, totalSensors and totalGateways to give one
 * device count.
 */
package com.rensabex.masterconnect.core.data

internal class TotalDevicesCountProvider(private val group: Group) : () -> Int {
    override fun invoke(): Int {
        return group.totalLightsCount + group.totalSwitches.size + group.totalSensors.size + group.totalGateways.size
    }
}
