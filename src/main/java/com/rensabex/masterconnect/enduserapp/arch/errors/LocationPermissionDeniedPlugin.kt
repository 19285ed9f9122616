package com.rensabex.masterconnect.enduserapp.arch.errors

import com.rensabex.masterconnect.core.ble.LocationPermissionDeniedError
import com.rensabex.masterconnect.enduserapp.arch.ScreenState
import errors.ErrorPlugin
import app.errors.StateMachineListener

/**
 * [ErrorPlugin] to handle the [LocationPermissionDeniedError] type.
 *
 * @param stateSink Sink of the callback for setting the state.
 */
class LocationPermissionDeniedPlugin(
    val stateSink: StateMachineListener<*, *>
) : ErrorPlugin<LocationPermissionDeniedError>(
    LocationPermissionDeniedError::class.java,
    { stateSink.attach(ScreenState.Hidden.INSTANCE) }
)
