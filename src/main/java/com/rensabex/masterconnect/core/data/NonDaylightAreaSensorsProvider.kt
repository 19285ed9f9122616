package com.rensabex.masterconnect.core.data

import androidx.camera.core.impl.utils.executor.MiscUtils

internal class NonDaylightAreaSensorsProvider(private val group: Group) : () -> List<Sensor> {
    override fun invoke(): List<Sensor> {
        // Own sensors only, but checked against daylight areas from zones too.
        return MiscUtils.excludeGroupsNotIn(group.sensors, group.totalDaylightAreas)
    }
}
