/*
 * Asks one device for a new MTU in two steps: it acquires a GATT connection session for the
 * device's MAC address through the initializer, then calls requestMtu with the requested size on
 * that session's gatt. The result or any BleError goes to the caller's callback, and both steps
 * are wrapped with the same cancellation flag through CancelSupport.withCancelFlag.
 */
package com.rensabex.masterconnect.obdazo.internal.gatt.tasks

import java.util.concurrent.atomic.AtomicBoolean
import app.ble.BleCallback
import app.ble.BluetoothDevice2
import app.ble.ConnectionSession
import app.ble.connection.CancelableOperation
import com.rensabex.masterconnect.obdazo.BleError
import context.CancelSupport
import bluetooth.CallbackAdapter
import com.rensabex.masterconnect.obdazo.internal.gatt.GattInitializer

internal class RequestMtuTask(
    private val gattAllocation: GattInitializer,
    private val device: BluetoothDevice2,
    private val mtu: Int
) : CancelableOperation<Int> {
    private val cancellation = AtomicBoolean()

    fun enqueue(callback: BleCallback<Int>) {
        gattAllocation.acquire(
            device.macAddress,
            { true },
            CancelSupport.withCancelFlag(
                CallbackAdapter(
                    { session: ConnectionSession ->
                        session.gatt.requestMtu(mtu, CancelSupport.withCancelFlag(callback, cancellation))
                    }, { error: BleError -> callback.onError(error) }
                ), cancellation
            )
        )
    }

    /**
     * Only raises the shared flag; nothing here releases a session that was already acquired.
     */
    override fun cancel() = cancellation.set(true)
}
