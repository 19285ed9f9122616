package com.rensabex.masterconnect.core.data

import androidx.camera.core.impl.utils.executor.e_2
import kotlin.jvm.functions.Function0

/**
 * Reads outer.lights and outer.unSyncedDevices afresh on every invoke; nothing is cached.
 */
internal class CompleteLightsProvider(private val outer: DaylightArea) : Function0<List<Light>> by {
    e_2.v(outer.lights, outer.unSyncedDevices)
}
