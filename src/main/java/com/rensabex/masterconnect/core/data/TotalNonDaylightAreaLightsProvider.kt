/*
 * Passes totalLights and totalDaylightAreas to e_2.lightsOutsideDaylightAreas, where the non-total
 * variant passes only the group's lights.
 */
package com.rensabex.masterconnect.core.data

import androidx.camera.core.impl.utils.executor.e_2

internal class TotalNonDaylightAreaLightsProvider(private val group: Group) : () -> List<Light> {
    override fun invoke(): List<Light> {
        return e_2.lightsOutsideDaylightAreas(group.totalLights, group.totalDaylightAreas)
    }
}
