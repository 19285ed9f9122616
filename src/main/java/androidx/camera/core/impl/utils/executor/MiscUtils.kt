/*
 * Groups a decoder that narrows its decoded value to an Int, passing null through, with a static
 * helper that sends an error message under a tag to the receiver's logger.
 */
package androidx.camera.core.impl.utils.executor

import app.ble3.Decoder

object MiscUtils {
    /** Level control (0x0008) CurrentLevel, read by e_2 as the payload's last byte; 0 gives null. */
    @JvmField
    val currentLevelDecoder: Decoder<Int?> = Decoder { raw -> (e_2.INSTANCE.decode(raw) as Number?)?.toInt() }

    /** Logs the message under the tag, through the receiver's logger. */
    @JvmStatic
    fun logErrorWithTag(receiver: Any, tag: String, message: String) {
        e_2.loggerFor(receiver).logErrorWithTag(tag, null, message)
    }
}
