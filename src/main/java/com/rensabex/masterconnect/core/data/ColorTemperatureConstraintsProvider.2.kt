package com.rensabex.masterconnect.core.data

import androidx.camera.core.impl.utils.executor.MiscUtils

internal class ColorTemperatureConstraintsProvider(private val group: Group) :
    () -> ColorTemperatureConstraints {
    /**
     * The range is computed from totalLights, so lights in zones count toward it as well as the
     * group's own.
     */
    override fun invoke(): ColorTemperatureConstraints = MiscUtils.colorTemperatureRange(group.totalLights)
}
