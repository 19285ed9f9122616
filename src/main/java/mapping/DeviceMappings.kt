/*
 * Converts devices between the API and GATT layers by address text.
 */
package mapping

import app.ble.BluetoothDevice2
import app.ble2.BleDevice
import app.ble2.BleLight
import app.device.FormattedNumber

/**
 * Conversions between the API devices (addressed by FormattedNumber) and the GATT layer's
 * BluetoothDevice2 (addressed by its "AA:BB:…" MAC text).
 */
fun FormattedNumber.toBleDevice(): BluetoothDevice2 = BluetoothDevice2(toDisplayString(), null)

/**
 * Keeps the light's name, unlike toBleDevice, which passes null.
 */
fun BleLight.asBleDevice(): BluetoothDevice2 = BluetoothDevice2(address.toDisplayString(), name)

/**
 * Wraps the MAC text in FormattedNumber and keeps the name.
 */
fun BluetoothDevice2.toApiDevice(): BleDevice = BleDevice(FormattedNumber(macAddress), name)
