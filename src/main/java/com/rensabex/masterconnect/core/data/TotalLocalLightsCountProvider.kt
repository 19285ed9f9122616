package com.rensabex.masterconnect.core.data

internal class TotalLocalLightsCountProvider(private val group: Group) : () -> Int {
    override fun invoke(): Int {
        // Adds the sizes of the light lists, not lightsCount, so failed-to-sync entries are not
        // counted.
        return group.lights.size + group.zones.sumOf { it.lights.size }
    }
}
