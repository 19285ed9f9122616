/*
 * Holds the default device-type codes, each turned into an McDevice through its Byte value, in the
 * order listed.
 */
package com.rensabex.masterconnect.core

/**
 * The device kinds a pipe discovers unless its builder is given others: every type that
 * app.ble.scan.FilterFactory filters for (lamps 1, 6, 7 and the other devices).
 */
object DefaultDiscoverableDevices {
    @JvmField
    val devices: List<McDevice> =
        listOf(1, 6, 7, 0, 3, 4, 5, 8, 9, 11, 12, 13, 21).map { McDevice(it.toByte()) }
}
