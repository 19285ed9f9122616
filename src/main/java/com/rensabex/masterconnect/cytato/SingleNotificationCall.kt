/*
 * Turns a Subscribable notification stream into a one-shot operation that yields the first
 * notified value. enqueue subscribes a GattListener, in which the first of a value, an error or a
 * ready signal wins through a shared done flag, and a value also cancels the subscription.
 * getResult blocks on a ReadCallback's latch, always cancels the delegate afterwards, and then
 * returns the value, throws the error, or throws BleGattError when neither was recorded.
 */
package com.rensabex.masterconnect.cytato

import app.ble.BleCallback
import app.ble.GattListener
import app.ble.Operation
import app.ble.Timeout
import ble.Subscribable
import app.ble3.ReadCallback
import com.rensabex.masterconnect.obdazo.BleError
import com.rensabex.masterconnect.obdazo.BleGattError
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

class SingleNotificationCall(
    private val delegate: Subscribable,
    private val doOnSubscribe: () -> Unit = {},
) : Operation<ByteArray> {

    override fun getTimeout(): Timeout? = delegate.timeout

    override fun isDone(): Boolean = delegate.isDone

    override fun cancel() {
        delegate.cancel()
    }

    override fun withTimeout(timeout: Timeout): Operation<ByteArray> =
        SingleNotificationCall(
            delegate.withTimeout(timeout),
            doOnSubscribe
        )

    override fun getResult(): ByteArray {
        val result = AtomicReference<ByteArray>()
        val error = AtomicReference<BleError>()
        val latch = CountDownLatch(1)

        enqueue(ReadCallback(result, latch, error))

        try {
            latch.await()
        } finally {
            // Runs on success as well as on interruption, so the subscription never outlives the
            // call.
            cancel()
        }

        // When neither a value nor an error was recorded, the call ends with a "Canceled."
        // BleGattError.
        return result.get()
            ?: error.get()
                ?.let { throw it }
            ?: throw BleGattError("Canceled.")
    }

    override fun enqueue(callback: BleCallback<ByteArray>) {
        // Captured by the listener; the synchronized blocks lock on the listener itself, so
        // exactly one of onValue, onError and onReady reaches the callback.
        var done = false
        delegate
            .subscribe(
                object : GattListener {
                    override fun onComplete() {
                        // Runs the hook each time onComplete fires, without touching done.
                        doOnSubscribe.invoke()
                    }

                    override fun onValue(value: ByteArray) {
                        synchronized(this) {
                            if (!done) {
                                // The subscription is cancelled before the value is delivered, so
                                // no further notifications are processed.
                                delegate.cancel()
                                done = true
                                callback.onSuccess(value)
                            }
                        }
                    }

                    override fun onError(error: BleError) {
                        synchronized(this) {
                            if (!done) {
                                done = true
                                callback.onError(error)
                            }
                        }
                    }

                    override fun onReady() {
                        synchronized(this) {
                            if (!done) {
                                done = true
                                // A ready signal that arrives before any value is reported as an
                                // error, so getResult throws it rather than returning null.
                                callback.onError(BleError("Notification unsubscribed, but there was no response."))
                            }
                        }
                    }
                }
            )
    }
}
