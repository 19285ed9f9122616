package com.rensabex.masterconnect.core.data

import androidx.camera.core.impl.utils.executor.MiscUtils

internal class FailedToSyncLocalLightsProvider(private val group: Group) : () -> List<LightId> {
    override fun invoke(): List<LightId> {
        // Group-level only; zone results are added by TotalFailedToSyncLocalLightsProvider.
        return MiscUtils.filterLocalInUnSynced(group.lights, group.unSyncedDevices)
    }
}
