package com.rensabex.masterconnect.enduserapp.arch.errors

import com.rensabex.masterconnect.core.ble.UnexpectedBleMessageError
import com.rensabex.masterconnect.enduserapp.R
import app.errors.ConnectionStateListener
import errors.ErrorPlugin

/**
 * [ErrorPlugin] to handle the [UnexpectedBleMessageError] type.
 *
 * @param errorSink Sink of the callback for setting the device error.
 */
class UnexpectedBleMessagePlugin(
    val errorSink: ConnectionStateListener
) : ErrorPlugin<UnexpectedBleMessageError>(
    UnexpectedBleMessageError::class.java,
    { errorSink.onStateChanged(R.string.device_error) }
)
