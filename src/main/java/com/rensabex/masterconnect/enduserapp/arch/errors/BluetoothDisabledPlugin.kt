package com.rensabex.masterconnect.enduserapp.arch.errors

import com.rensabex.masterconnect.core.ble.BluetoothDisabledError
import com.rensabex.masterconnect.enduserapp.arch.ScreenState
import errors.ErrorPlugin
import app.errors.StateMachineListener

/**
 * [ErrorPlugin] to handle the [BluetoothDisabledError] type.
 *
 * @param stateSink Sink of the callback for setting the state.
 */
class BluetoothDisabledPlugin(
    val stateSink: StateMachineListener<*, *>
) : ErrorPlugin<BluetoothDisabledError>(
    BluetoothDisabledError::class.java,
    { stateSink.attach(ScreenState.Cleared.INSTANCE) }
)
