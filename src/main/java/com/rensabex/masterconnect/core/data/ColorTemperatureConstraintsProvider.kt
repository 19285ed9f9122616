package com.rensabex.masterconnect.core.data

import androidx.camera.core.impl.utils.executor.e_2
import kotlin.jvm.functions.Function0

/**
 * Returns a nullable value; outer.lights is read on each invoke, not once at construction.
 */
internal class ColorTemperatureConstraintsProvider(private val outer: DaylightArea) : Function0<ColorTemperatureConstraints?> by {
    e_2.y(outer.lights)
}
