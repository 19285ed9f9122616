package com.rensabex.masterconnect.core.data

internal class TotalFailedToSyncContributorLightsProvider(private val group: Group) : () -> List<LightId> {
    override fun invoke(): List<LightId> {
        // The group's entries come before the zones' entries; repeats are kept.
        return group.failedToSyncContributorLights + group.zones.flatMap { it.failedToSyncContributorLights }
    }
}
