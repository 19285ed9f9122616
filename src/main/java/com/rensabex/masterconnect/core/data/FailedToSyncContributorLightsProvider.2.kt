package com.rensabex.masterconnect.core.data

import androidx.camera.core.impl.utils.executor.MiscUtils

internal class FailedToSyncContributorLightsProvider(private val group: Group) : () -> List<LightId> {
    override fun invoke(): List<LightId> {
        // Group-level only; zone results are added by TotalFailedToSyncContributorLightsProvider.
        return MiscUtils.intersectUnSyncedLights(group.lights, group.unSyncedDevices)
    }
}
