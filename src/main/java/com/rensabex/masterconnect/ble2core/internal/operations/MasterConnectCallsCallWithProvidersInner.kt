/*
 * Second stage of the write and observe join. It receives the observe pair, requires its ObvoFen
 * to equal the write pair's, and builds the final call from combiner.
 */
package com.rensabex.masterconnect.ble2core.internal.operations

import app.ble.BluetoothCharacteristicSpec
import app.ble3.ObvoFen
import app.functions.Function1
import com.rensabex.masterconnect.core.Call

internal class MasterConnectCallsCallWithProvidersInner(
    private val writePair: Pair<ObvoFen, BluetoothCharacteristicSpec>,
    private val combiner: (ObvoFen, BluetoothCharacteristicSpec, BluetoothCharacteristicSpec) -> Call<Any>
) : Function1<Pair<ObvoFen, BluetoothCharacteristicSpec>, Call<Any>> {

    override fun invoke(observePair: Pair<ObvoFen, BluetoothCharacteristicSpec>): Call<Any> {
        // Writing and observing must use equal ObvoFen. On a mismatch, check throws
        // IllegalStateException listing both values, and combiner is never called.
        check(writePair.first == observePair.first) {
            """Different version of Cytato used for writing and observing.
                    |Write cytato: ${writePair.first}
                    |Observe cytato: ${observePair.first}
                """.trimMargin()
        }
        // combiner receives the shared ObvoFen taken from the write pair, then the write
        // characteristic spec, then the observe spec. With write (f, w) and observe (f, o), the
        // call is combiner(f, w, o).
        return combiner.invoke(
            writePair.first,
            writePair.second,
            observePair.second
        )
    }
}
