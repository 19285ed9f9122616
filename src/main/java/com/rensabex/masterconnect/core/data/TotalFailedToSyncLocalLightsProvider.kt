package com.rensabex.masterconnect.core.data

internal class TotalFailedToSyncLocalLightsProvider(private val group: Group) : () -> List<LightId> {
    override fun invoke(): List<LightId> {
        // The group's entries come before the zones' entries; repeats are kept.
        return group.failedToSyncLocalLights + group.zones.flatMap { it.failedToSyncLocalLights }
    }
}
