/*
 * A small logging interface with a Timber-backed default, in which d and log both go to Timber's
 * debug level and e to its error level.
 */
package app.ble

import timber.log.Timber

/**
 * The BLE layer's logger: debug messages (d, log) and errors (e).
 */
interface Logger {
    fun d(message: String)

    fun log(message: String)

    fun e(error: Throwable)

    /** Hands everything to Timber. */
    object Default : Logger {
        override fun d(message: String) = Timber.d(message)

        override fun log(message: String) = Timber.d(message)

        override fun e(error: Throwable) = Timber.e(error)
    }
}
