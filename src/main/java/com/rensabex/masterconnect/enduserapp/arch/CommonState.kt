/*
 * Loading and error status shared by all screens; idle and closed by default.
 */
package com.rensabex.masterconnect.enduserapp.arch

data class CommonState(
    val loadingState: ProgressState = ProgressState.Idle.INSTANCE,
    var errorState: ScreenState = ScreenState.Closed.INSTANCE
)
