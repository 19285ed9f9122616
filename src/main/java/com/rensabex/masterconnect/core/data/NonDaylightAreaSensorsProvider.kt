/*
 * Passes only the group's own sensors, with totalDaylightAreas, to e_2.sensorsOutsideDaylightAreas
 * and returns that list unchanged.
 */
package com.rensabex.masterconnect.core.data

import app.device.Sensor
import androidx.camera.core.impl.utils.executor.e_2

internal class NonDaylightAreaSensorsProvider(private val group: Group) : () -> List<Sensor> {
    override fun invoke(): List<Sensor> {
        return e_2.sensorsOutsideDaylightAreas(group.sensors, group.totalDaylightAreas)
    }
}
