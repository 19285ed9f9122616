package com.rensabex.masterconnect.enduserapp.arch.errors

import com.rensabex.masterconnect.enduserapp.R
import app.errors.ConnectionStateListener
import errors.ErrorPlugin

/**
 * [ErrorPlugin] to handle any type of [Throwable].
 *
 * @param errorSink Sink of the callback for setting the unexpected error.
 */
class GenericPlugin(
    val errorSink: ConnectionStateListener
) : ErrorPlugin<Throwable>(
    Throwable::class.java,

    { errorSink.onStateChanged(R.string.error_unexpected) }
)
