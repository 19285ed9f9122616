/*
 * Deferred characteristic read: on invoke it converts the device with toBleDevice and passes the
 * device, request, characteristic and result callback to BleHandler.readCharacteristic.
 */
package com.rensabex.masterconnect.obdazo

import ble.BleHandler
import ble.Callback
import ble.Characteristic
import ble.Device
import ble.Request

internal class ReadCharacteristicAction(
    private val handler: BleHandler,
    private val device: Device,
    private val request: Request,
    private val characteristic: Characteristic
) : (Callback) -> Unit {
    override fun invoke(onReadCharacteristics: Callback) {
        val deviceID = device.toBleDevice()
        handler.readCharacteristic(deviceID, request, characteristic, onReadCharacteristics)
    }
}
