/*
 * Opens or reuses a connection to a device and hands the ConnectionSession to the caller once its
 * service list is not empty. The completed flag makes success, error and cancel mutually
 * exclusive: whichever sets it first wins, so the caller's callback fires at most once.
 */
package com.rensabex.masterconnect.obdazo.internal.gatt.tasks

import app.ble.BleCallback
import com.rensabex.masterconnect.obdazo.BleError
import app.ble.BluetoothDevice2
import app.ble.ConnectionSession
import app.ble.connection.CancelableOperation
import context.CancelSupport
import bluetooth.CallbackAdapter
import com.rensabex.masterconnect.obdazo.internal.gatt.GattInitializer
import java.util.concurrent.atomic.AtomicBoolean

internal class ConnectTask(
    private val gattInitializer: GattInitializer,
    private val device: BluetoothDevice2
) : CancelableOperation<ConnectionSession> {

    private val cancelled = AtomicBoolean(false)
    private var completed = AtomicBoolean(false)

    fun enqueue(callback: BleCallback<ConnectionSession>) {
        // The predicate rejects a connection whose discovered service list is empty.
        gattInitializer.acquire(
            device.macAddress,
            { services -> !services.isEmpty() },
            CancelSupport.withCancelFlag(
                CallbackAdapter(
                    { connection: ConnectionSession ->
                        if (completed.compareAndSet(false, true)) callback.onSuccess(connection)
                    },
                    { error: BleError ->
                        if (completed.compareAndSet(false, true)) callback.onError(
                            error
                        )
                    }),
                cancelled
            ),
        )
    }

    override fun cancel() {
        if (cancelled.compareAndSet(false, true)) {
            // Cancel closes and removes the pooled connection only if no result has been delivered
            // yet. After a success or an error the connection is left open. A second cancel does
            // nothing because cancelled is already true.
            if (completed.compareAndSet(false, true)) {
                gattInitializer.cache.pool.closeAndRemove(device.macAddress)
            }
        }
    }
}
