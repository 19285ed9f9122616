package app.state

import model.GroupId

/**
 * What the app is working on now: the group the user opened, whose credentials the BLE pipe uses.
 */
object AppState {

    @Volatile
    var currentGroupId: GroupId? = null
}
