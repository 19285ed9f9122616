package com.rensabex.masterconnect.core.data

import app.device.Sensor

data class DaylightArea(
    val lights: List<Light>,
    val sensors: List<Sensor>,
)
