/*
 * Maps each NetworkRequests operation to a fixed CytatoType and ignores the device. Authentication
 * and certificates get the fragmentation-on plain type, gattDb gets the fragmentation-off plain
 * type, and both zigbee directions get the fragmentation-off secure type.
 */
package com.rensabex.masterconnect.ble2core.internal.cytato

import app.ble.BluetoothDevice2
import app.network.NetworkRequests
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.call

class DefaultLightSecurityCytatoTypeProvider : NetworkRequests<CytatoType> {
    override fun authentication(device: BluetoothDevice2): Call<CytatoType> {
        return call { CytatoType.ENCRYPTION_IF_ALIVE_FRAGMENTATION_ON_CONNECT_PLAIN }
    }

    override fun certificates(device: BluetoothDevice2): Call<CytatoType> {
        return call { CytatoType.ENCRYPTION_IF_ALIVE_FRAGMENTATION_ON_CONNECT_PLAIN }
    }

    /**
     * IfOperationalLightSecurityCytatoTypeProvider overrides only the two zigbee types, so edits
     * to the other three methods here also change its results.
     */
    override fun zigbeeOutput(device: BluetoothDevice2): Call<CytatoType> {
        return call { CytatoType.ENCRYPTION_IF_ALIVE_FRAGMENTATION_OFF_CONNECT_SECURE }
    }

    override fun gattDb(device: BluetoothDevice2): Call<CytatoType> {
        return call { CytatoType.ENCRYPTION_IF_ALIVE_FRAGMENTATION_OFF_CONNECT_PLAIN }
    }

    override fun zigbeeInput(device: BluetoothDevice2): Call<CytatoType> {
        return call { CytatoType.ENCRYPTION_IF_ALIVE_FRAGMENTATION_OFF_CONNECT_SECURE }
    }
}
