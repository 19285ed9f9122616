/*
 * Deferred MTU request: on invoke it converts the device with toBleDevice and passes the fixed mtu
 * value unchanged to BleHandler.requestMtu.
 */
package com.rensabex.masterconnect.obdazo

import ble.BleHandler
import ble.Callback
import ble.Device
import ble.Request

internal class RequestMtuAction(
    private val handler: BleHandler,
    private val device: Device,
    private val request: Request,
    private val mtu: Int
) : (Callback) -> Unit {
    override fun invoke(onReadMtu: Callback) {
        val deviceID = device.toBleDevice()
        handler.requestMtu(deviceID, request, mtu, onReadMtu)
    }
}
