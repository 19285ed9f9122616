/*
 * Runs a device's gateway session through the operations that
 * DeviceCytatoProvider.createConnection returns. Connecting fetches those operations and then
 * discovers services. Disconnecting fetches them and issues a delayed disconnect. Each inner
 * result is turned back into a Call with wrapCall.
 */
package com.rensabex.masterconnect.ble2core.internal.gateway

import app.ble.BluetoothCharacteristicSpec
import app.ble.BluetoothDevice2
import app.ble.ConnectionSession
import app.ble.provider.DeviceCytatoProvider
import app.network.ResponseEncoder
import com.rensabex.masterconnect.cytato.delaySubscription
import com.rensabex.masterconnect.ble2core.bridge.wrapCall
import com.rensabex.masterconnect.ble2core.internal.operations.DefaultTimeouts
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.ext.flatMap

internal class GatewayCalls(
    private val responseEncoder: ResponseEncoder<BluetoothCharacteristicSpec>,
    private val cytatoProvider: DeviceCytatoProvider
) {
    /**
     * flatMap chains the steps, so service discovery starts only once the operations are
     * available, and the ConnectionSession it yields becomes the result.
     */
    fun connect(device: BluetoothDevice2): Call<ConnectionSession> =
        cytatoProvider.createConnection(device).flatMap { it.discoverServices(device).wrapCall() }

    /**
     * delaySubscription holds off the disconnect by DefaultTimeouts.timeout. The operations come from
     * createConnection for this same device.
     */
    fun disconnect(device: BluetoothDevice2): Call<BluetoothDevice2> =
        cytatoProvider.createConnection(device).flatMap { ops ->
            ops.disconnect(device).delaySubscription(DefaultTimeouts.timeout).wrapCall()
        }
}
