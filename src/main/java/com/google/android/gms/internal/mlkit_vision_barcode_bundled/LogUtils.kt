/*
 * Wraps the per-receiver Logger2 from e_2.loggerFor for mapping loaders. It gives a FailureLogger,
 * tagged with the receiver's class name, for reporting failures, and plain message logging for
 * warnings.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled

import androidx.camera.core.impl.utils.executor.e_2
import log.Logger2

/**
 * Logging of the SDK's mapping loaders, through the logger of the receiver's class (e_2.loggerFor).
 */
object LogUtils {

    @JvmStatic
    fun logger(receiver: Any) = FailureLogger(e_2.loggerFor(receiver), receiver.javaClass.simpleName)

    @JvmStatic
    fun warn(message: String, receiver: Any) {
        // Logged without a tag, unlike the failure report.
        e_2.loggerFor(receiver).logMessage(message)
    }

    class FailureLogger(private val logger: Logger2, private val tag: String) {

        /** Logs that the receiver's work failed and gave an empty result. */
        fun reportFailure() {
            logger.logErrorWithTag(tag, null, "Failed, returning an empty result")
        }
    }
}
