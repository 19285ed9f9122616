package com.rensabex.masterconnect.core.data

import com.rensabex.masterconnect.core.Version

internal class IaReadyVersionProvider(private val group: Group) : () -> Version? {
    override fun invoke(): Version? {
        // The lowest version across group and zone lights; null when there are no lights.
        return group.totalLights.map { it.iaReadyVersion }.minOrNull()
    }
}
