/*
 * Joins the group's daylight areas with those of every zone, keeping the group's areas first.
 */
package com.rensabex.masterconnect.core.data

internal class TotalDaylightAreasProvider(private val group: Group) : () -> List<DaylightArea> {
    override fun invoke(): List<DaylightArea> {
        return group.daylightAreas + group.zones.flatMap { it.daylightAreas }
    }
}
