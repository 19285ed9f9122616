/*
 * Implements DeviceCytatoProvider with no lookups and no state changes. Each of the six overrides
 * goes through one private helper that wraps the stored cytato in a Call.
 */
package com.rensabex.masterconnect.ble2core.internal.cytato

import app.ble.BluetoothDevice2
import app.ble.provider.DeviceCytatoProvider
import app.ble3.ObvoFen
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.call

/**
 * The device argument is ignored. Every operation returns the same cytato instance, whatever the
 * device or operation.
 */
class ConstantCytatoProvider(
    private val cytato: ObvoFen,
    private val undecoratedCytato: ObvoFen,
) : DeviceCytatoProvider {

    override fun createConnection(device: BluetoothDevice2): Call<ObvoFen> {
        return delegate()
    }

    /**
     * A new Call is built on each invocation, but its block only returns the field, so every Call
     * yields the object given at construction.
     */
    private fun delegate() =
            call { cytato }

    override fun authentication(device: BluetoothDevice2): Call<ObvoFen> {
        return delegate()
    }

    override fun certificates(device: BluetoothDevice2): Call<ObvoFen> {
        return delegate()
    }

    override fun zigbeeOutput(device: BluetoothDevice2): Call<ObvoFen> {
        return delegate()
    }

    override fun gattDb(device: BluetoothDevice2): Call<ObvoFen> {
        return delegate()
    }

    override fun zigbeeInput(device: BluetoothDevice2): Call<ObvoFen> {
        return delegate()
    }
}
