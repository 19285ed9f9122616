package com.rensabex.masterconnect.core.data

import androidx.camera.core.impl.utils.executor.MiscUtils

internal class CompleteLightsProvider(private val group: Group) : () -> List<Light> {
    override fun invoke(): List<Light> {
        // Uses only the group's own lights; TotalCompleteLightsProvider adds the zones' lists.
        return MiscUtils.intersectLocalLights(group.lights, group.unSyncedDevices)
    }
}
