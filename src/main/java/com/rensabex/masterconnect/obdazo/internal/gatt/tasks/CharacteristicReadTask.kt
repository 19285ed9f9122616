/*
 * Reads one characteristic once. enqueue gets a connection from the GattInitializer whose services
 * include the characteristic, then calls readCharacteristic and delivers the bytes to the caller's
 * callback. cancel makes no GATT call and only sets cancelToken.
 */
package com.rensabex.masterconnect.obdazo.internal.gatt.tasks

import java.util.concurrent.atomic.AtomicBoolean
import app.ble.BleCallback
import com.rensabex.masterconnect.obdazo.BleError
import app.ble.ConnectionSession
import app.ble.BluetoothCharacteristicSpec
import app.ble.BluetoothDevice2
import app.ble.connection.CancelableOperation
import app.ble.connection.CharacteristicFinder
import context.CancelSupport
import bluetooth.CallbackAdapter
import com.rensabex.masterconnect.obdazo.internal.gatt.GattInitializer

internal class CharacteristicReadTask(
    private val gattFactory: GattInitializer,
    private val device: BluetoothDevice2,
    private val characteristic: BluetoothCharacteristicSpec
) : CancelableOperation<ByteArray> {

    /**
     * Passed to CancelSupport.withCancelFlag twice: once around the connection callback and once
     * around the read result. This way a cancel that comes after the connection is acquired still
     * applies to the result path.
     */
    private val cancelToken = AtomicBoolean()

    fun enqueue(callback: BleCallback<ByteArray>) {
        gattFactory.acquire(
            device.macAddress,
            CharacteristicFinder(characteristic),
            CancelSupport.withCancelFlag(
                CallbackAdapter(
                    { connection: ConnectionSession ->
                        connection.gatt.readCharacteristic(
                            connection.gatt.getCharacteristic(characteristic),
                            CancelSupport.withCancelFlag(callback, cancelToken)
                        )
                    },
                    { error: BleError ->
                        callback.onError(error)
                    }),
                cancelToken
            )
        )
    }

    override fun cancel() {
        cancelToken.set(true)
    }
}
