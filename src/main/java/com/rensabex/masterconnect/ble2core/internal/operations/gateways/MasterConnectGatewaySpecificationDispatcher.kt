/*
 * Picks which of two gateway specifications serves a device by reading one byte of its raw
 * advertisement. operationsFor reads that byte: 0xF0 selects the alternate specification, and any
 * other value selects the default one, which defaultOperations also returns. fetchDevice and
 * fetchInfo pass the device and a block repeating the same call to the base class's withDelegate.
 */
package com.rensabex.masterconnect.ble2core.internal.operations.gateways

import app.ble.Advertisement
import app.ble.BluetoothDevice2
import app.ble.ConnectionSession
import l6.BleCacheRoutine
import com.rensabex.masterconnect.ble2core.internal.operations.BaseOperationDispatcher
import com.rensabex.masterconnect.ble2core.internal.operations.withDelegate
import com.rensabex.masterconnect.ble2core.internal.operations.DeviceOperations
import com.rensabex.masterconnect.core.Call
import gateway.GatewayOperations

/**
 * Zero-based index, so the sixth byte of the raw package is read; a package shorter than six bytes
 * makes the lookup throw.
 */
private const val ADVERTISING_REPLY_TYPE_OFFSET = 5

class MasterConnectGatewaySpecificationDispatcher(
    client: BleCacheRoutine,
    private val defaultSpecification: GatewayOperations,
    private val alternateSpecification: GatewayOperations
) : BaseOperationDispatcher<DeviceOperations>(client), GatewayOperations {

    override fun operationsFor(advertisement: Advertisement): DeviceOperations {
        val advertisingReplyType =
            advertisement.rawAdvertisementPackage[ADVERTISING_REPLY_TYPE_OFFSET]

        // A reply type of 0xF0 selects the alternate specification, anything else the default one.
        return if (advertisingReplyType == 0xF0.toByte()) {
            alternateSpecification
        } else {
            defaultSpecification
        }
    }

    override fun fetchDevice(device: BluetoothDevice2): Call<BluetoothDevice2> {
        return withDelegate(device) { fetchDevice(device) }
    }

    override fun fetchInfo(device: BluetoothDevice2): Call<ConnectionSession> {
        return withDelegate(device) { fetchInfo(device) }
    }

    override fun defaultOperations(): DeviceOperations {
        return defaultSpecification
    }
}
