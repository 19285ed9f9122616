/*
 * The caller keeps cancelFlag and sets it to cancel the task. Because it is an AtomicBoolean, it
 * can be set on one thread while results arrive on another.
 */
package context

import app.ble.BleCallback
import bluetooth.CallbackAdapter
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps a callback so that no result reaches it once its task has been cancelled (the flag set).
 */
object CancelSupport {
    @JvmStatic
    fun <T> withCancelFlag(callback: BleCallback<T>, cancelFlag: AtomicBoolean): BleCallback<T> =
        CallbackAdapter<T>(cancelFlag, callback)
}
