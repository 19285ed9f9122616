/*
 * Deferred write: on invoke it converts the device with toBleDevice and passes the request,
 * characteristic, the byte array given at construction and the callback to
 * BleHandler.writeCharacteristicWithoutAck.
 */
package com.rensabex.masterconnect.obdazo

import ble.BleHandler
import ble.Callback
import ble.Characteristic
import ble.Device
import ble.Request

internal class WriteCharacteristicWithoutAckAction(
    private val handler: BleHandler,
    private val device: Device,
    private val request: Request,
    private val characteristic: Characteristic,
    private val data: ByteArray
) : (Callback) -> Unit {
    override fun invoke(onWriteCharacteristics: Callback) {
        val deviceID = device.toBleDevice()
        handler.writeCharacteristicWithoutAck(deviceID, request, characteristic, data, onWriteCharacteristics)
    }
}
