/*
 * Adds every zone's lightsCount to the group's own; with no zones, the group's count alone.
 */
package com.rensabex.masterconnect.core.data

internal class TotalLightsCountProvider(private val group: Group) : () -> Int {
    override fun invoke(): Int {
        return group.lightsCount + group.zones.sumOf { it.lightsCount }
    }
}
