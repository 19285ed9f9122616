/*
 * Maps a groups list state and a loading flag to the state to show.
 */
package groups

import com.rensabex.masterconnect.enduserapp.ui.groups.GroupsState

object GroupListStateUtils {
    /**
     * The list's state with loading on ([GroupsState.Refreshing]) or off: off keeps a loaded list
     * as it is, and a list that never loaded shows as empty.
     */
    @JvmStatic
    fun withLoading(state: GroupsState?, loading: Boolean): GroupsState = when {
        loading -> GroupsState.Refreshing.instance
        // A Refreshing state has no list to fall back to, so withLoading(Refreshing, false) gives
        // Empty, as does withLoading(null, false).
        state == null || state is GroupsState.Refreshing -> GroupsState.Empty.instance
        else -> state
    }
}
