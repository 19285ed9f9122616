/*
 * Central logging entry points backed by Timber.
 */
package logging

import timber.log.Timber

/**
 * The app's logger. Debug messages and errors go to Timber; handled errors also go to each of
 * [targets].
 */
class Logger {
    fun interface Target {
        fun log(error: Throwable)
    }

    companion object {
        @JvmField
        var targets: Array<Target> = arrayOf(Target { Timber.e(it) })

        fun debug(message: String) = Timber.d(message)

        /**
         * Sends the error and message to Timber only.
         */
        fun logError(error: Throwable, message: String) = Timber.e(error, message)
    }
}
