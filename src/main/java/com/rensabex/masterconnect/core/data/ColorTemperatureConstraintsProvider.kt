package com.rensabex.masterconnect.core.data

import androidx.camera.core.impl.utils.executor.e_2
import app.device.TemperatureRange

/**
 * Returns a nullable value; outer.lights is read on each invoke, not once at construction.
 * The group's form (ColorTemperatureConstraintsProvider.2.kt) is the second constructor.
 */
internal class ColorTemperatureConstraintsProvider private constructor(compute: () -> TemperatureRange?) : Function0<TemperatureRange?> by compute {
    constructor(outer: DaylightArea) : this({ e_2.commonColorTemperatureRange(outer.lights) })

    /**
     * The range is computed from totalLights, so lights in zones count toward it as well as the
     * group's own.
     */
    constructor(group: Group) : this({ e_2.commonColorTemperatureRange(group.totalLights) })
}
