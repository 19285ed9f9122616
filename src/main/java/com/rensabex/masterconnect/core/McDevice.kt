package com.rensabex.masterconnect.core

/**
 * A kind of MasterConnect device that discovery may report, named by the device-type byte its
 * advertisement carries (offset 16, as app.ble.scan.FilterFactory reads it).
 */
data class McDevice(val deviceType: Byte)
