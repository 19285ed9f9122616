/*
 * Runs one BLE operation as a cancellable call on the background executor. enqueue may succeed
 * only once and submits runCall. runCall registers the call with the discovery service, builds a
 * chain ending in this call's own TimeoutInterceptor and BleInterceptor, and passes the chain to
 * chainRunner. The adapter it supplies unregisters the call and forwards an outcome only while the
 * call isn't canceled. cancel tears down the future, the chain's cancel actions and this call's
 * interceptors, and getResult wraps enqueue with a latch so it blocks until an outcome arrives.
 */
package com.rensabex.masterconnect.obdazo.internal.gatt

import app.ble.BleCallback
import app.ble.Operation
import app.ble.Timeout
import bluetooth.CallbackAdapter
import com.rensabex.masterconnect.obdazo.BleError
import com.rensabex.masterconnect.obdazo.BleGattError
import com.rensabex.masterconnect.obdazo.ConnectInterceptor
import com.rensabex.masterconnect.obdazo.RetryConnectInterceptor
import com.rensabex.masterconnect.obdazo.ExecutorInterceptor
import com.rensabex.masterconnect.obdazo.Interceptor
import com.rensabex.masterconnect.obdazo.ObdaZo
import com.rensabex.masterconnect.obdazo.TimeoutInterceptor
import com.rensabex.masterconnect.obdazo.internal.BleInterceptor
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

internal class BleTaskCall<T>(
    private val obdaZo: ObdaZo,
    private val timeout: Timeout,
    private val chainRunner: (Interceptor.Chain, BleCallback<T>) -> Unit
) : Operation<T> {
    /**
     * Set by enqueue; cancel(true) on it interrupts runCall if it is still running on the
     * executor.
     */
    private var future: Future<*>? = null
    /**
     * Non-null only while runCall's chain is active, so that cancel can run the cancel actions
     * withTimeouts attached to it.
     */
    private var chain: BleInterceptor.Chain? = null

    /**
     * These are per-call instances, so cancelling them stops only the tasks this call started.
     */
    private val bleInterceptor = obdaZo.createInterceptor()
    private val gattSession = TimeoutInterceptor(obdaZo.scheduler)
    private val cancellation = RetryConnectInterceptor()

    private val executed = AtomicBoolean()
    private val canceled = AtomicBoolean()


    override fun cancel() {
        // Set before anything is cancelled; from here on isDone is true and the callbacks in
        // runCall deliver nothing, even an error that a cancel below reports at once.
        canceled.set(true)
        future?.cancel(true)

        chain?.runOnCancel()
        cancellation.stopped = true
        gattSession.cancelAll()
        bleInterceptor.cancelAll()
        obdaZo.discoveryService.unregister(this)
        chain = null
    }

    /**
     * Returns a new, unexecuted call with fresh interceptors; a null timeout falls back to
     * obdaZo.timeouts.
     */
    override fun withTimeout(timeOut: Timeout?): Operation<T> {
        return BleTaskCall(
            obdaZo = obdaZo,
            timeout = timeOut ?: obdaZo.timeouts,
            chainRunner = chainRunner
        )
    }

    override fun enqueue(callback: BleCallback<T>) {
        // compareAndSet lets exactly one enqueue proceed; a second enqueue throws, even on a call
        // that was canceled first.
        if (executed.compareAndSet(false, true)) {
            // A call canceled before it was enqueued reports the error synchronously and submits
            // nothing.
            if (isDone()) {
                callback.onError(
                    BleError("Call canceled.", 2)
                )
                return
            }

            future = obdaZo.backgroundExecutor.submit(
                Runnable { runCall(this@BleTaskCall, callback) }
            )
        } else {
            throw IllegalStateException("Already executed.")
        }
    }

    override fun getResult(): T {
        val result = AtomicReference<T>()
        val throwable = AtomicReference<Throwable>()
        val latch = CountDownLatch(1)

        enqueue(
            BlockingCallback(
                result, latch, throwable
            )
        )

        // cancel runs in finally even after success, releasing the interceptors and unregistering
        // the call; an interrupted wait propagates after that cleanup.
        try {
            latch.await()
        } finally {
            cancel()
        }

        val r = result.get()
        val t = throwable.get()

        // A value takes precedence over an error; when neither is set, for example after a success
        // carrying null, the call reports cancellation with code 2.
        if (r != null) {
            return r
        } else if (t != null) {
            throw t
        } else {
            throw BleGattError("Canceled!", 2)
        }
    }

    override fun isDone(): Boolean = canceled.get()

    override fun getTimeout(): Timeout = timeout

    class BlockingCallback<T>(
        private val reference: AtomicReference<T>,
        private val latch: CountDownLatch,
        private val reference1: AtomicReference<Throwable>,
    ) : BleCallback<T> {
        override fun onError(error: BleError) {
            reference1.set(error)
            latch.countDown()
        }

        override fun onSuccess(value: T) {
            reference.set(value)
            latch.countDown()
        }
    }


    companion object {
        @JvmStatic
        internal fun <T> runCall(call: BleTaskCall<T>, callback: BleCallback<T>) {
            try {
                call.obdaZo.discoveryService.register(call)

                // Order is application interceptors, the retry interceptor when
                // retryOnConnectionFailure is on, connect, network interceptors, executor, then
                // this call's timeout and BLE interceptors, so next() reaches the BLE interceptor
                // last.
                val chain = BleInterceptor.Chain(
                    buildList<Interceptor> {
                        with(call.obdaZo) {
                            addAll(applicationInterceptors)
                            if (retryOnConnectionFailure) add(call.cancellation)
                            add(ConnectInterceptor(this))
                            addAll(networkInterceptors)
                            add(ExecutorInterceptor(this))
                        }
                        add(call.gattSession)
                        add(call.bleInterceptor)
                    },
                    call.timeout,
                )
                // Stored before chainRunner runs so that a cancel arriving during the run can
                // reach the chain's onCancel.
                call.chain = chain

                call.chainRunner(
                    chain,
                    CallbackAdapter<T>(
                        { value: T ->
                            call.chain = null
                            call.obdaZo.discoveryService.unregister(call)

                            // The isDone check drops outcomes that arrive after cancel, including
                            // errors that cancel itself triggers.
                            if (!call.isDone()) {
                                callback.onSuccess(value)
                            }
                        },
                        { error: BleError ->
                            call.chain = null
                            call.obdaZo.discoveryService.unregister(call)

                            if (!call.isDone()) {
                                callback.onError(error)
                            }
                        }
                    )
                )
            } catch (th: Throwable) {
                // Anything thrown while building or running the chain is reported as an error;
                // unlike the adapter callbacks, this path doesn't check isDone.
                call.chain = null
                call.obdaZo.discoveryService.unregister(call)

                callback.onError(
                    BleError(
                        "Service implementation error. This shouldn't happen if everything is implemented correctly.",
                        th
                    )
                )
            }
        }
    }
}
