/*
 * copy does not clone: the returned state wraps the same four PendingValue objects, so writing
 * through it also changes every earlier state sharing them.
 */
package qualaren

import arch.PendingValue
import arch.StateModel

/**
 * The connection screen's state: the permission, whether this is a reconnection, and the two ways
 * a connection attempt can fail.
 */
class QualaRenState(
    val hasLocationPermission: PendingValue<Boolean> = PendingValue(),
    val isReconnecting: PendingValue<Boolean> = PendingValue(),
    val connectionFailed: PendingValue<Boolean> = PendingValue(),
    val timedOut: PendingValue<Boolean> = PendingValue(),
) : StateModel {

    // Reuses the existing pending values and writes the given values into them.
    fun copy(
        hasLocationPermission: Boolean? = this.hasLocationPermission.value,
        isReconnecting: Boolean? = this.isReconnecting.value,
        connectionFailed: Boolean? = this.connectionFailed.value,
        timedOut: Boolean? = this.timedOut.value,
    ): QualaRenState {
        // Passing the existing objects instead of fresh ones is what makes the old and new states
        // share values.
        val state = QualaRenState(this.hasLocationPermission, this.isReconnecting, this.connectionFailed, this.timedOut)
        // Every setter runs even for unchanged fields, because the defaults are the current
        // values: copy(timedOut = true) rewrites the other three with what they already hold.
        state.hasLocationPermission.setValue(hasLocationPermission)
        state.isReconnecting.setValue(isReconnecting)
        state.connectionFailed.setValue(connectionFailed)
        state.timedOut.setValue(timedOut)
        return state
    }

    /**
     * Marks all values pending so that a new view renders them again.
     */
    override fun load() {
        hasLocationPermission.pending = true
        isReconnecting.pending = true
        connectionFailed.pending = true
        timedOut.pending = true
    }
}
