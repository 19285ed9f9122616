package com.rensabex.masterconnect.enduserapp.arch.errors

import com.rensabex.masterconnect.core.ble.BleConnectionError
import com.rensabex.masterconnect.enduserapp.R
import app.errors.ConnectionStateListener
import errors.ErrorPlugin

/**
 * [ErrorPlugin] to handle the [BleConnectionError] type.
 *
 * @param errorSink Sink of the callback for setting the ble connection error.
 */
class BleConnectionErrorPlugin(
    val errorSink: ConnectionStateListener
) : ErrorPlugin<BleConnectionError>(
    BleConnectionError::class.java,
    { errorSink.onStateChanged(R.string.error_bluetooth_connection) }
)
