/*
 * A process-wide singleton with two nullable fields, both null until assigned; @Volatile makes
 * each write visible to other threads.
 */
package app.state

import app.ble2.Advertisement
import model.GroupId

/**
 * What the app is working on now: the group the user opened, whose credentials the BLE pipe uses.
 */
object AppState {

    @Volatile
    var currentGroupId: GroupId? = null

    /** The advertisement of the light the connection screen tried last. */
    @Volatile
    var currentAdvertisement: Advertisement? = null
}
