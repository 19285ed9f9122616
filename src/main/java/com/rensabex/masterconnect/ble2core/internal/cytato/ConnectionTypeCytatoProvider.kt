/*
 * Picks, for each device and operation, which DeviceCytatoProvider serves the request, by first
 * asking DaylightAreaProvider for the device's SecurityOption, keyed by its MAC address wrapped in
 * FormattedNumber. All six overrides go through one private helper and pass a lambda that names
 * the operation. The lookup therefore always runs before the operation, and the operation runs
 * only inside flatMap, on the provider the lookup chose.
 */
package com.rensabex.masterconnect.ble2core.internal.cytato

import app.ble.BluetoothDevice2
import app.ble.provider.DeviceCytatoProvider
import app.ble.provider.SecurityModeSelector
import app.ble2.DaylightAreaProvider
import app.ble2.SecurityOption
import app.ble3.ObvoFen
import app.device.FormattedNumber
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.ext.flatMap

/**
 * Routes each DeviceCytatoProvider call by device. Nothing is cached, so every call repeats the
 * connection-type lookup for that device's MAC address.
 */
class ConnectionTypeCytatoProvider(
    private val discovery: ObvoFen,
    private val plain: DeviceCytatoProvider,
    private val secure: SecurityModeSelector,
    private val connectionTypeProvider: DaylightAreaProvider,
) : DeviceCytatoProvider {

    // Looks up the device's connection type and forwards to the plain or the matching secure provider.
    private fun delegate(
        device: BluetoothDevice2,
        delegate: (DeviceCytatoProvider) -> Call<ObvoFen>,
    ): Call<ObvoFen> =
        connectionTypeProvider
            .getDaylightArea(FormattedNumber(device.macAddress))
            .flatMap {
                // Because this when is used as an expression it must cover every SecurityOption
                // case, so a new case needs a branch here. For Secure, the securityMode it carries
                // is what SecurityModeSelector uses to pick a provider.
                val provider = when (it) {
                    SecurityOption.Insecure -> plain
                    is SecurityOption.Secure -> secure.providerFor(it.securityMode)
                }
                // This is the only place the caller's lambda runs, so the Call it returns on the
                // chosen provider is the one the combined Call yields.
                delegate(provider)
            }

    /**
     * Each override forwards to the method of the same name on the selected provider, so the
     * operation itself never changes which provider is chosen.
     */
    override fun createConnection(device: BluetoothDevice2): Call<ObvoFen> {
        return delegate(device) { it.createConnection(device) }
    }

    override fun authentication(device: BluetoothDevice2): Call<ObvoFen> {
        return delegate(device) { it.authentication(device) }
    }

    override fun certificates(device: BluetoothDevice2): Call<ObvoFen> {
        return delegate(device) { it.certificates(device) }
    }

    override fun zigbeeOutput(device: BluetoothDevice2): Call<ObvoFen> {
        return delegate(device) { it.zigbeeOutput(device) }
    }

    override fun gattDb(device: BluetoothDevice2): Call<ObvoFen> {
        return delegate(device) { it.gattDb(device) }
    }

    override fun zigbeeInput(device: BluetoothDevice2): Call<ObvoFen> {
        return delegate(device) { it.zigbeeInput(device) }
    }
}
