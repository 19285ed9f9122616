/*
 * Adapts a lambda to Function1 by forwarding each DeviceOperations unchanged to callback and
 * returning its call.
 */
package com.rensabex.masterconnect.ble2core.internal.operations

import app.functions.Function1
import com.rensabex.masterconnect.core.Call

/**
 * Adds no behaviour of its own, so the returned Call is exactly the one callback builds.
 */
internal class MasterConnectBleOperationDispatcherWithDelegate(private val callback:Function1<DeviceOperations, Call<Any>> ) : Function1<DeviceOperations, Call<Any>> {
    override fun invoke(operations: DeviceOperations): Call<Any> {
        return callback(operations)
    }
}

/**
 * Runs block on the operations chosen for device (see [BaseOperationDispatcher.execute]).
 */
internal fun <O : DeviceOperations, T> BaseOperationDispatcher<O>.withDelegate(
    device: app.ble.BluetoothDevice2,
    block: O.() -> Call<T>
): Call<T> = execute(device) { it.block() }
