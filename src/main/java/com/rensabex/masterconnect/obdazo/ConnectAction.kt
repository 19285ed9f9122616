/*
 * Deferred connect: when invoked with a callback, it converts the device with toBleDevice and asks
 * the BleHandler to connect under the stored request.
 */
package com.rensabex.masterconnect.obdazo

import ble.BleHandler
import ble.Callback
import ble.Device
import ble.Request

internal class ConnectAction(
    private val handler: BleHandler,
    private val device: Device,
    private val request: Request
) : (Callback) -> Unit {
    override fun invoke(onConnection: Callback) {
        val deviceID = device.toBleDevice()
        handler.connect(deviceID, request, onConnection)
    }
}
