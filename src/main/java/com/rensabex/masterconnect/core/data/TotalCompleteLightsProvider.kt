/*
 * Joins the group's complete lights with every zone's complete lights, group entries first, then
 * zones in order.
 */
package com.rensabex.masterconnect.core.data

internal class TotalCompleteLightsProvider(private val group: Group) : () -> List<Light> {
    override fun invoke(): List<Light> {
        return group.completeLights + group.zones.flatMap { it.completeLights }
    }
}
