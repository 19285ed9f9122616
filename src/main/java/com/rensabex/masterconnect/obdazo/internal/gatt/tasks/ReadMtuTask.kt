package com.rensabex.masterconnect.obdazo.internal.gatt.tasks

import androidx.appcompat.widget.l_2
import app.ble.BleCallback
import app.ble.BluetoothDevice2
import app.ble.connection.CancelableOperation
import context.CancelSupport
import bluetooth.CallbackAdapter
import com.rensabex.masterconnect.obdazo.internal.gatt.GattInitializer

internal class ReadMtuTask (
    private val gattAllocation: GattInitializer,
    private val device: BluetoothDevice2
) : CancelableOperation<Int> {

    private val cancelToken = l_2()

    fun enqueue(callback: BleCallback<Int>) {
        gattAllocation.acquire(
            device.macAddress,
            { true },
            CancelSupport.withCancelToken(
                CallbackAdapter(
                    connectionSuccess = {
                        it.gatt.readMtu(CancelSupport.withCancelToken(callback, cancelToken))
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
