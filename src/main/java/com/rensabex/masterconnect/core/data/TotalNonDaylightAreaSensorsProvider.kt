package com.rensabex.masterconnect.core.data

import androidx.camera.core.impl.utils.executor.MiscUtils

internal class TotalNonDaylightAreaSensorsProvider(private val group: Group) : () -> List<Sensor> {
    override fun invoke(): List<Sensor> {
        // The group-wide variant: sensors and daylight areas both include zones.
        return MiscUtils.excludeGroupsNotIn(group.totalSensors, group.totalDaylightAreas)
    }
}
