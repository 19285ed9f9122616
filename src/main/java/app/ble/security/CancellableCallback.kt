/*
 * A BleCallback that stores the value or the error in atomic references and then opens a one-shot
 * latch, so another thread can await the outcome and read it.
 */
package app.ble.security

import app.ble.BleCallback
import com.rensabex.masterconnect.obdazo.BleError
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the outcome of one chain step so a blocking caller can await it: target opens once a
 * result or an error has arrived.
 */
class CancellableCallback<T> : BleCallback<T> {
    val target = CountDownLatch(1)
    val result = AtomicReference<T?>()
    val error = AtomicReference<BleError?>()

    override fun onSuccess(value: T) {
        result.set(value)
        // countDown comes after set, so a thread released from await sees the stored value; only
        // the first outcome opens the latch, and a later one only overwrites its reference.
        target.countDown()
    }

    override fun onError(error: BleError) {
        this.error.set(error)
        target.countDown()
    }
}
