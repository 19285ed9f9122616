/*
 * Waits for an advertisement from one device by asking the dispatcher's provider, with the
 * dispatcher's client and a MAC-matching predicate, bounded by ConnectionTimeouts.timeout
 * milliseconds.
 */
package com.rensabex.masterconnect.ble2core.internal.operations

import app.ble.Advertisement
import app.ble.BluetoothDevice2
import app.functions.Function0
import com.rensabex.masterconnect.ble2core.bridge.wrapCall
import com.rensabex.masterconnect.core.ext.onErrorReturnNull
import com.rensabex.masterconnect.core.withTimeout
import kotlin.time.Duration.Companion.milliseconds

internal class MasterConnectBleOperationDispatcherDiscoverAdvertisement(
        private val dispatcher: BaseOperationDispatcher<DeviceOperations>,
        private val device: BluetoothDevice2
) : Function0<Advertisement?> {

    /**
     * onErrorReturnNull comes after withTimeout, so an error from the wait or from withTimeout
     * becomes a null result.
     */
    override operator fun invoke(): Advertisement? {
            return dispatcher.provider.awaitAdvertisement(
                    request = dispatcher.client,
                    predicate = MasterConnectBleOperationDispatcherCacheCall(device)
            ).wrapCall().withTimeout(ConnectionTimeouts.timeout.milliseconds).onErrorReturnNull().execute()
    }
}
