/*
 * Gives the same type mapping as the default provider except for the two zigbee operations, which
 * get the if-operational connect type instead of the secure one. The other three operations
 * forward to a private DefaultLightSecurityCytatoTypeProvider instance.
 * CytatoDefinitionsSecureCytatoProvider places the default mapping and this one side by side in a
 * CytatoProviderSelector.
 */
package com.rensabex.masterconnect.ble2core.internal.cytato

import app.ble.BluetoothDevice2
import app.network.NetworkRequests
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.call

class IfOperationalLightSecurityCytatoTypeProvider : NetworkRequests<CytatoType> {
    /**
     * Delegating keeps authentication, certificates and gattDb in step with
     * DefaultLightSecurityCytatoTypeProvider.
     */
    private val defaultProvider = DefaultLightSecurityCytatoTypeProvider()

    override fun authentication(device: BluetoothDevice2): Call<CytatoType> {
        return defaultProvider.authentication(device)
    }

    override fun certificates(device: BluetoothDevice2): Call<CytatoType> {
        return defaultProvider.certificates(device)
    }

    /**
     * As in the default provider, zigbeeOutput and zigbeeInput share one type, so changing one
     * without the other would make the two directions diverge.
     */
    override fun zigbeeOutput(device: BluetoothDevice2): Call<CytatoType> {
        return call { CytatoType.ENCRYPTION_IF_ALIVE_FRAGMENTATION_OFF_CONNECT_IF_OPERATIONAL }
    }

    override fun gattDb(device: BluetoothDevice2): Call<CytatoType> {
        return defaultProvider.gattDb(device)
    }

    override fun zigbeeInput(device: BluetoothDevice2): Call<CytatoType> {
        return call { CytatoType.ENCRYPTION_IF_ALIVE_FRAGMENTATION_OFF_CONNECT_IF_OPERATIONAL }
    }
}
