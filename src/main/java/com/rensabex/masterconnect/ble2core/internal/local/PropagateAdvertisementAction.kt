/*
 * Deferred action that syncs a device's stored iaReadyVersion with the version read from one
 * advertisement. It finds the device in the pipe updater's store by the advertisement address
 * passed through g1_2.d.
 */
package com.rensabex.masterconnect.ble2core.internal.local

import ble.Advertisement
import com.google.android.gms.internal.mlkit_vision_barcode.g1_2
import com.rensabex.masterconnect.ble2core.bridge.AdvertisementBridge

internal class PropagateAdvertisementAction(
    private val advertisement: Advertisement,
    private val pipeUpdater: LocalPipeUpdaterImpl
) : () -> Unit {

    override fun invoke() {
        val version = AdvertisementBridge.iaReadyVersionOf(advertisement)

        // The store lookup runs on every invoke, even when no version was advertised.
        val state = pipeUpdater.store.devices()
            .findByMacAddress(g1_2.d(advertisement.address)).execute()

        // A null version skips the write entirely.
        version?.let { newVersion ->
            // Only store the advertised version when it differs from the saved one
            if (state.iaReadyVersion.compareTo(newVersion) != 0) {
                pipeUpdater.store.devices()
                    .update(state.copy(iaReadyVersion = newVersion))
                    .execute()
            }
        }
    }
}
