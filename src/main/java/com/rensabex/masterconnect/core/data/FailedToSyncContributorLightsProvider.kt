package com.rensabex.masterconnect.core.data

import androidx.camera.core.impl.utils.executor.e_2
import kotlin.jvm.functions.Function0

/**
 * Both outer lists are read at each invoke, so later reads see current values.
 */
internal class FailedToSyncContributorLightsProvider(private val outer: DaylightArea) : Function0<List<Light>> by {
    e_2.w(outer.lights, outer.unSyncedDevices)
}
