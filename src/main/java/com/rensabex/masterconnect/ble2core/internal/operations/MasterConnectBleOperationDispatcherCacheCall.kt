/*
 * Matches advertisements to one device: the predicate is true when both MAC addresses give the
 * same string after formatAsMAC.
 */
package com.rensabex.masterconnect.ble2core.internal.operations

import app.ble.Advertisement
import app.ble.BluetoothDevice2
import app.device.formatAsMAC
import app.functions.Function1

internal class MasterConnectBleOperationDispatcherCacheCall(
        private val device: BluetoothDevice2
) : Function1<Advertisement, Boolean> {
    override operator fun invoke(value: Advertisement): Boolean {
        return value.macAddress.formatAsMAC() == device.macAddress.formatAsMAC()
    }
}
