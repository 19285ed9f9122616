package com.rensabex.masterconnect.obdazo.internal.gatt.tasks

import androidx.appcompat.widget.l_2
import app.ble.BleCallback
import app.ble.BluetoothDevice2
import app.ble.GattSession
import app.ble.connection.CancelableOperation
import app.context.withCancellation
import bluetooth.CallbackAdapter
import com.rensabex.masterconnect.obdazo.internal.gatt.GattInitializer

/**
 * Acquires a GATT session for device, then requests mtu on it; acquisition errors go straight to
 * callback.
 */
internal class RequestMtuTask(
    private val gattAllocation: GattInitializer,
    private val device: BluetoothDevice2,
    private val mtu: Int
) : CancelableOperation<Int> {
    private val cancellation = l_2()

    override fun enqueue(callback: BleCallback<Int>) {
        // Both stage callbacks are wrapped with the same cancellation that cancel() acts on.
        gattAllocation.acquire(
            device.bluetoothDevice,
            { true },
            CallbackAdapter<GattSession, Int>(
                onSuccess = { session ->
                    session.gatt.requestMtu(mtu, callback.withCancellation(cancellation))
                }, onError = { callback.onError(it) }
            ).withCancellation(cancellation)
        )
    }

    override fun cancel() = cancellation.e()
}
