package com.rensabex.masterconnect.obdazo.internal.gatt.tasks

import androidx.appcompat.widget.l_2
import app.ble.BleCallback
import app.ble.BluetoothCharacteristic
import app.ble.BluetoothCharacteristicSpec
import app.ble.BluetoothDevice2
import app.ble.connection.CancelableOperation
import app.ble.connection.CharacteristicFinder
import context.CancelSupport
import bluetooth.CallbackAdapter
import com.rensabex.masterconnect.obdazo.internal.gatt.GattInitializer
import encoding.EncodingConfig

/**
 * Write with response. writeRequest may be null and is passed to writeCharacteristic unchanged.
 */
internal class CharacteristicWriteTask(
    private val gattFactory: GattInitializer,
    private val device: BluetoothDevice2,
    private val characteristic: BluetoothCharacteristicSpec,
    private val writeRequest: EncodingConfig<BluetoothCharacteristic>?
) : CancelableOperation<ByteArray> {

    private val cancelToken = l_2()

    /**
     * No repeat guard: every call acquires and writes again. One token covers both the
     * connection-stage adapter and the write callback.
     */
    fun enqueue(callback: BleCallback<ByteArray>) {
        gattFactory.acquire(
            device.macAddress,
            CharacteristicFinder(characteristic),
            CancelSupport.withCancelToken(
                CallbackAdapter(
                    connectionSuccess = { connection ->
                        connection.gatt.writeCharacteristic(
                            connection.gatt.getCharacteristic(characteristic), writeRequest,
                            CancelSupport.withCancelToken(callback, cancelToken)
                        )
                    },
                    connectionFailure = {
                        callback.onError(it)
                    }),
                cancelToken
            )
        )
    }

    override fun cancel() {
        cancelToken.e()
    }
}
