/*
 * Joins a write pair with an observe pair. Each invocation takes a copy of observable rather than
 * the stored call itself. It flatMaps that copy's result into an inner function that checks both
 * sides use the same ObvoFen and then calls combiner.
 */
package com.rensabex.masterconnect.ble2core.internal.operations

import app.ble.BluetoothCharacteristicSpec
import app.ble3.ObvoFen
import app.functions.Function1
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.ext.flatMap

internal class MasterConnectCallsCallWithProviders(
    private val observable: Call<Pair<ObvoFen, BluetoothCharacteristicSpec>>,
    private val combiner: (ObvoFen, BluetoothCharacteristicSpec, BluetoothCharacteristicSpec) -> Call<Any>
) : Function1<Pair<ObvoFen, BluetoothCharacteristicSpec>, Call<Any>> {

    override fun invoke(writePair: Pair<ObvoFen, BluetoothCharacteristicSpec>): Call<Any> {
        return observable.copy().flatMap(MasterConnectCallsCallWithProvidersInner(writePair, combiner))
    }
}
