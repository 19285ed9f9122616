/*
 * Passes totalSensors and totalDaylightAreas to e_2.sensorsOutsideDaylightAreas, where the
 * non-total variant passes only the group's own sensors.
 */
package com.rensabex.masterconnect.core.data

import app.device.Sensor
import androidx.camera.core.impl.utils.executor.e_2

internal class TotalNonDaylightAreaSensorsProvider(private val group: Group) : () -> List<Sensor> {
    override fun invoke(): List<Sensor> {
        return e_2.sensorsOutsideDaylightAreas(group.totalSensors, group.totalDaylightAreas)
    }
}
