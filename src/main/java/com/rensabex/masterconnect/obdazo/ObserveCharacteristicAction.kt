/*
 * Deferred subscription: when given a notification callback, it converts the stored device with
 * toBleDevice and asks the BleHandler to observe the stored characteristic under the stored
 * request.
 */
package com.rensabex.masterconnect.obdazo

import ble.BleHandler
import ble.Characteristic
import ble.Device
import ble.NotificationCallback
import ble.Request

internal class ObserveCharacteristicAction(
    private val handler: BleHandler,
    private val device: Device,
    private val request: Request,
    private val characteristic: Characteristic
) : (NotificationCallback) -> Unit {
    override fun invoke(onNotification: NotificationCallback) {
        val deviceID = device.toBleDevice()
        handler.observeCharacteristic(deviceID, request, characteristic, onNotification)
    }
}
