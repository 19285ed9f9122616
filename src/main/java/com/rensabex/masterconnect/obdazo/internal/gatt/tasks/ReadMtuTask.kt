/*
 * Acquires a connection to the device with a predicate that accepts every service list. It then
 * calls gatt.readRssi, passing the caller's Int callback wrapped with cancelToken.
 */
package com.rensabex.masterconnect.obdazo.internal.gatt.tasks

import java.util.concurrent.atomic.AtomicBoolean
import app.ble.BleCallback
import com.rensabex.masterconnect.obdazo.BleError
import app.ble.BluetoothDevice2
import app.ble.ConnectionSession
import app.ble.connection.CancelableOperation
import context.CancelSupport
import bluetooth.CallbackAdapter
import com.rensabex.masterconnect.obdazo.internal.gatt.GattInitializer

internal class ReadMtuTask (
    private val gattAllocation: GattInitializer,
    private val device: BluetoothDevice2
) : CancelableOperation<Int> {

    private val cancelToken = AtomicBoolean()

    fun enqueue(callback: BleCallback<Int>) {
        // Because the predicate is { true }, no particular service has to be present. Acquire
        // errors go straight to callback.onError.
        gattAllocation.acquire(
            device.macAddress,
            { true },
            CancelSupport.withCancelFlag(
                CallbackAdapter(
                    { connection: ConnectionSession ->
                        connection.gatt.readRssi(CancelSupport.withCancelFlag(callback, cancelToken))
                    },
                    { error: BleError ->
                        callback.onError(error)
                    }),
                cancelToken
            )
        )
    }

    /**
     * Only flags cancellation. A readRssi request that has already been issued is not withdrawn.
     */
    override fun cancel() {
        cancelToken.set(true)
    }
}
