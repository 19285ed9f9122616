/*
 * Deferred MTU read: on invoke it converts the device with toBleDevice and hands the device,
 * request and callback to BleHandler.readMtu.
 */
package com.rensabex.masterconnect.obdazo

import ble.BleHandler
import ble.Callback
import ble.Device
import ble.Request

internal class ReadMtuAction(
    private val handler: BleHandler,
    private val device: Device,
    private val request: Request
) : (Callback) -> Unit {
    override fun invoke(onReadMtu: Callback) {
        val deviceID = device.toBleDevice()
        handler.readMtu(deviceID, request, onReadMtu)
    }
}
