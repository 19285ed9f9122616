package com.rensabex.masterconnect.enduserapp.arch.errors

import com.rensabex.masterconnect.core.ble.BluetoothPermissionDeniedError
import com.rensabex.masterconnect.enduserapp.arch.ScreenState
import errors.ErrorPlugin
import app.errors.StateMachineListener

/**
 * [ErrorPlugin] to handle the [BluetoothPermissionDeniedError] type.
 *
 * @param stateSink Sink of the callback for setting the state.
 */
class BluetoothPermissionDeniedPlugin(
    val stateSink: StateMachineListener<*, *>
) : ErrorPlugin<BluetoothPermissionDeniedError>(
    BluetoothPermissionDeniedError::class.java,
    { stateSink.attach(ScreenState.Empty.INSTANCE) }
)
