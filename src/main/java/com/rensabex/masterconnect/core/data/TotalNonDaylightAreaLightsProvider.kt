package com.rensabex.masterconnect.core.data

import androidx.camera.core.impl.utils.executor.MiscUtils

internal class TotalNonDaylightAreaLightsProvider(private val group: Group) : () -> List<Light> {
    override fun invoke(): List<Light> {
        // The group-wide variant: lights and daylight areas both include zones.
        return MiscUtils.excludeLightsNotIn(group.totalLights, group.totalDaylightAreas)
    }
}
