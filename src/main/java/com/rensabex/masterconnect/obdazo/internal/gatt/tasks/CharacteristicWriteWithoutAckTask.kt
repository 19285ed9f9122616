/*
 * Writes one characteristic through writeCharacteristicNoResponse and otherwise matches
 * CharacteristicWriteTask line for line. enqueue acquires a connection whose services contain the
 * characteristic, then writes writeRequest and reports to the caller's ByteArray callback. cancel
 * just sets cancelToken.
 */
package com.rensabex.masterconnect.obdazo.internal.gatt.tasks

import java.util.concurrent.atomic.AtomicBoolean
import app.ble.BleCallback
import com.rensabex.masterconnect.obdazo.BleError
import app.ble.ConnectionSession
import app.ble.BluetoothCharacteristic
import app.ble.BluetoothCharacteristicSpec
import app.ble.BluetoothDevice2
import app.ble.connection.CancelableOperation
import app.ble.connection.CharacteristicFinder
import context.CancelSupport
import bluetooth.CallbackAdapter
import com.rensabex.masterconnect.obdazo.internal.gatt.GattInitializer
import writers.CharacteristicWriter

internal class CharacteristicWriteWithoutAckTask(
    private val gattFactory: GattInitializer,
    private val device: BluetoothDevice2,
    private val characteristic: BluetoothCharacteristicSpec,
    private val writeRequest: CharacteristicWriter<BluetoothCharacteristic>?
) : CancelableOperation<ByteArray> {

    /**
     * Gates both the acquire callback and the write callback through CancelSupport.withCancelFlag,
     * so cancelling covers either stage.
     */
    private val cancelToken = AtomicBoolean()

    fun enqueue(callback: BleCallback<ByteArray>) {
        // There is no guard against repeat calls. Calling enqueue twice starts two acquisitions
        // that share one callback and one cancelToken.
        gattFactory.acquire(
            device.macAddress,
            CharacteristicFinder(characteristic),
            CancelSupport.withCancelFlag(
                CallbackAdapter(
                    { connection: ConnectionSession ->
                        connection.gatt.writeCharacteristicNoResponse(
                            connection.gatt.getCharacteristic(characteristic),
                            writeRequest,
                            CancelSupport.withCancelFlag(callback, cancelToken)
                        )
                    },
                    { error: BleError ->
                        callback.onError(error)
                    }
                ),
                cancelToken
            )
        )
    }

    /**
     * Sets the flag only. No GATT operation is stopped or undone.
     */
    override fun cancel() {
        cancelToken.set(true)
    }
}
