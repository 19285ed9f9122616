package com.rensabex.masterconnect.core.data

import androidx.camera.core.impl.utils.executor.e_2
import kotlin.jvm.functions.Function0

/**
 * Both outer lists are read at each invoke, so later reads see current values.
 */
internal class FailedToSyncLocalLightsProvider(private val outer: DaylightArea) : Function0<List<Light>> by {
    e_2.x(outer.lights, outer.unSyncedDevices)
}
