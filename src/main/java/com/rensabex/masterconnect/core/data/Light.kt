package com.rensabex.masterconnect.core.data

import app.device.FormattedNumber
import app.device.TemperatureRange

data class Light(
    val deviceId: FormattedNumber,
    val colorTemperatureRange: TemperatureRange?,
    val proofOfOwnership: ByteArray?,
)
