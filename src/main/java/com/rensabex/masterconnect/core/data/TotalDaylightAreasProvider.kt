package com.rensabex.masterconnect.core.data

internal class TotalDaylightAreasProvider(private val group: Group) : () -> List<Daylight> {
    override fun invoke(): List<Daylight> {
        // The group's areas come first, then each zone's; nothing is deduplicated.
        return group.daylightAreas + group.zones.flatMap { it.daylightAreas }
    }
}
