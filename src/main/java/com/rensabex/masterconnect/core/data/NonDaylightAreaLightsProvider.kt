/*
 * Passes only the group's own lights, with totalDaylightAreas, to e_2.lightsOutsideDaylightAreas
 * and returns that list unchanged.
 */
package com.rensabex.masterconnect.core.data

import androidx.camera.core.impl.utils.executor.e_2

internal class NonDaylightAreaLightsProvider(private val group: Group) : () -> List<Light> {
    override fun invoke(): List<Light> {
        return e_2.lightsOutsideDaylightAreas(group.lights, group.totalDaylightAreas)
    }
}
