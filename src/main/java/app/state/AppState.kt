package app.state

import app.ble2.Advertisement
import model.GroupId

/**
 * What the app is working on now: the group the user opened, whose credentials the BLE pipe uses.
 */
object AppState {

    @Volatile
    var currentGroupId: GroupId? = null

    // The light the connection screen found for that group; the dashboard sends its commands to it.
    @Volatile
    var currentAdvertisement: Advertisement? = null
}
