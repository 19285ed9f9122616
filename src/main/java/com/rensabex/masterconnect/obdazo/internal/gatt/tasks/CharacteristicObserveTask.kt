/*
 * Turns on notifications for one characteristic of one device, and turns them off on cancel.
 * enqueue asks the GattInitializer for a connection whose services contain the characteristic. It
 * then calls enableNotifications with a CancelAwareCallback built from cancelFlag and the caller's
 * listener. That same wrapper is stored in observer so cancel can hand it to disableNotifications,
 * and each instance serves one enqueue.
 */
package com.rensabex.masterconnect.obdazo.internal.gatt.tasks

import app.ble.BluetoothCharacteristicSpec
import app.ble.BluetoothDevice2
import app.ble.ConnectionSession
import app.ble.GattListener
import app.ble.connection.CancelAwareCallback
import app.ble.connection.Cancelable
import app.ble.connection.CharacteristicFinder
import context.CancelSupport
import bluetooth.CallbackAdapter
import com.rensabex.masterconnect.obdazo.BleError
import com.rensabex.masterconnect.obdazo.internal.gatt.GattInitializer
import java.util.concurrent.atomic.AtomicBoolean

internal class CharacteristicObserveTask(
    private val gattFactory: GattInitializer,
    private val device: BluetoothDevice2,
    private val characteristic: BluetoothCharacteristicSpec
) : Cancelable {

    /**
     * Set by the first enqueue. Non-null means the task has already run, and cancel needs it to
     * know which listener to disable.
     */
    private var observer: CancelAwareCallback? = null
    private val cancelFlag = AtomicBoolean(false)

    fun enqueue(callback: GattListener) {
        // A second enqueue is refused with BleError code 2 instead of opening another
        // subscription.
        if (observer != null) {
            val exception = BleError("Already executed.", 2)
            callback.onError(exception)
            return
        }
        val cancelFlagCallback = CancelAwareCallback(
            cancelFlag,
            callback
        )
        observer = cancelFlagCallback
        gattFactory.acquire(
            device.macAddress,
            CharacteristicFinder(characteristic),
            CancelSupport.withCancelFlag(
                CallbackAdapter(
                    { connection: ConnectionSession ->
                        connection.gatt.enableNotifications(
                            connection.gatt.getCharacteristic(characteristic),
                            cancelFlagCallback
                        )
                    },
                    { error: BleError ->
                        cancelFlagCallback.onError(error)
                    }),
                cancelFlag
            )
        )
    }

    override fun cancel() {
        cancelFlag.set(true)
        // Before any enqueue there is nothing to disable, so only the flag is set. Otherwise the
        // pooled connection for the MAC address, if there is one, gets disableNotifications with
        // the stored observer.
        observer?.let { observer ->
            gattFactory.cache.pool.getConnection(device.macAddress)?.apply {
                // An IllegalStateException from disabling is ignored, so cancel does not throw it.
                try {
                    gatt.disableNotifications(
                        gatt.getCharacteristic(characteristic),
                        observer
                    )
                } catch (e: IllegalStateException) {
                    // do nothing
                }
            }
        }
    }
}
