/*
 * Joins the group's lights with every zone's lights, keeping the group's lights first.
 */
package com.rensabex.masterconnect.core.data

internal class TotalLightsProvider(private val group: Group) : () -> List<Light> {
    override fun invoke(): List<Light> {
        return group.lights + group.zones.flatMap { it.lights }
    }
}
