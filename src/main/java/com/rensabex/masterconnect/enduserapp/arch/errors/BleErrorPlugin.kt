package com.rensabex.masterconnect.enduserapp.arch.errors

import com.rensabex.masterconnect.core.ble.BleError
import com.rensabex.masterconnect.enduserapp.R
import app.errors.ConnectionStateListener
import errors.ErrorPlugin

/**
 * [ErrorPlugin] to handle the [BleError] type.
 *
 * @param errorSink Sink of the callback for setting the ble error.
 */
class BleErrorPlugin(
    val errorSink: ConnectionStateListener
) : ErrorPlugin<BleError>(
    BleError::class.java,
    { errorSink.onStateChanged(R.string.error_bluetooth_generic) }
)
