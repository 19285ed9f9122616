/*
 * Picks the DeviceOperations for one device from the dispatcher's current connections and
 * advertisements. If no listed advertisement matches, it first fetches a device that is connected
 * but undiscovered, then waits for a fresh advertisement. A found advertisement selects
 * operationsFor it; otherwise default operations are returned.
 */
package com.rensabex.masterconnect.ble2core.internal.operations

import androidx.camera.core.impl.utils.executor.e_2
import app.ble.BluetoothDevice2
import app.functions.Function0
import com.rensabex.masterconnect.core.call

internal class MasterConnectBleOperationDispatcherDelegate(
        private val dispatcher: BaseOperationDispatcher<DeviceOperations>,
        private val device: BluetoothDevice2
): Function0<DeviceOperations> {
    override operator fun invoke():DeviceOperations {
        val connections = dispatcher.provider.connections().result
        val discoveries = dispatcher.provider.advertisements().result

        // The first connected session and the first advertisement matching the device's MAC address are used
        val connectedDevice = connections.find { connection ->
            connection.gatt.isConnected() && connection.gatt.device.macAddress == device.macAddress
        }

        // Addresses are compared with plain equality here, whereas the waiting predicate compares
        // formatAsMAC output.
        var discoveredAdvertisement = discoveries.find { advertisement ->
            advertisement.macAddress == device.macAddress
        }

        if (discoveredAdvertisement == null) {
            if (connectedDevice != null) {
                e_2.logMessage(dispatcher, "We're already connected to ${connectedDevice.gatt.device}, but it was never discovered.")
                // The fetch is executed synchronously before the wait for an advertisement begins.
                dispatcher.defaultOperations().fetchDevice(connectedDevice.gatt.device).execute()
            }

            val advertisementExtend = MasterConnectBleOperationDispatcherDiscoverAdvertisement(dispatcher, device)

            // Null when no matching advertisement arrives in time or the wait fails.
            discoveredAdvertisement = call(advertisementExtend).execute()
        }

        return discoveredAdvertisement?.let { adv ->
            dispatcher.operationsFor(adv)
        } ?: dispatcher.defaultOperations()
    }
}
