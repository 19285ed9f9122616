/*
 * Passes the discovered and connected device lists through from the discovery cache. It also waits
 * inside Mock.async for the first advertisement that matches a predicate. awaitAdvertisement opens
 * a scanner subscription for the request, then blocks in awaitFirst until the predicate accepts an
 * advertisement.
 */
package com.rensabex.masterconnect.ble2core.internal.routines

import androidx.camera.core.impl.utils.executor.e_2
import com.rensabex.masterconnect.cytato.DeviceDiscoveryCaches
import com.rensabex.masterconnect.cytato.Mock
import com.rensabex.masterconnect.cytato.awaitFirst
import app.ble.Advertisement
import app.ble.DiscoveryRequest
import l6.BleCacheRoutine
import app.ble3.ObvoFen

internal class DefaultBleCacheRoutine(
    private val bleClient: DeviceDiscoveryCaches,
    private val advertisementScanner: ObvoFen
) : BleCacheRoutine {
    override fun advertisements() = bleClient.discoveredDevices()

    override fun connections() = bleClient.connectedDevices()

    override fun awaitAdvertisement(
        request: DiscoveryRequest,
        predicate: (Advertisement) -> Boolean
    ) = Mock.async {
        // The subscription is opened before the try, so the finally block always has one to
        // cancel.
        val subscription = advertisementScanner.subscribe(request)
        e_2.logTagged(this, "Discovery \ud83d\udd0e", "Awaiting device advertisement...")
        try {
            val advertisement = try {
                subscription.awaitFirst(predicate).also {
                    e_2.logTagged(it, "Discovery \ud83d\udd0e", "Device advertisement found!")
                }
            } catch (err: Throwable) {
                e_2.logInfo(this, "Advertisement not found for device.")
                throw err
            }
            advertisement
        } finally {
            // The subscription is cancelled whether or not an advertisement was found
            subscription.cancel()
            e_2.logTagged(this, "Discovery \ud83d\udd0e", "Awaiting device advertisement stopped!")
        }
    }
}
