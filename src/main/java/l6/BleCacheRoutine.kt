/*
 * Defines how callers read cached BLE state; every result comes back wrapped in an Operation.
 */
package l6

import app.ble.Advertisement
import app.ble.ConnectionSession
import app.ble.DiscoveryRequest
import app.ble.Operation

/**
 * The devices seen and connected so far, and a wait for one device's advertisement.
 */
interface BleCacheRoutine {
    fun advertisements(): Operation<List<Advertisement>>

    fun connections(): Operation<List<ConnectionSession>>

    /**
     * predicate decides which advertisement answers the wait.
     */
    fun awaitAdvertisement(
        request: DiscoveryRequest,
        predicate: (Advertisement) -> Boolean
    ): Operation<Advertisement>
}
