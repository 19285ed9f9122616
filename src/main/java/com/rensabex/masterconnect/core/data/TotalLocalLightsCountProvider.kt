package com.rensabex.masterconnect.core.data

internal class TotalLocalLightsCountProvider(private val group: Group) : () -> Int {
    override fun invoke(): Int {
        // Adds lightsSize, not lightsCount, so failed-to-sync entries follow whatever lightsSize
        // counts.
        return group.lightsSize + group.zones.sumOf { it.lightsSize }
    }
}
