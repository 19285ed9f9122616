package com.rensabex.masterconnect.enduserapp.arch

/**
 * errorState can be set in place, which notifies no LiveData observer.
 */
data class CommonState(
    val loadingState: ProgressState = ProgressState.Idle,
    var errorState: ScreenState = ScreenState.Closed
)
