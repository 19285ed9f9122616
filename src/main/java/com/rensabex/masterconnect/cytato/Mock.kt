/*
 * Builds ready-made Operation objects: completed wraps a fixed value in a ResultCall, async runs a
 * job on a shared cached thread pool through ExecutorCall, and DelayedCall wraps any other
 * Operation so its outcomes reach the callback after a pause. Each call object can be started only
 * once, through either getResult or enqueue, and a second start throws AlreadyExecutedException.
 * getResult blocks the caller on a CountDownLatch handed to a ReadCallback. Cancelling before the
 * start turns the start into a cancellation error, and cancelling afterwards suppresses callbacks
 * that have not yet been delivered.
 */
package com.rensabex.masterconnect.cytato

import androidx.camera.core.impl.utils.executor.e_2
import app.ble.BleCallback
import app.ble.Operation
import app.ble.Timeout
import app.ble3.DaemonThreadFactory
import app.ble3.ReadCallback
import com.rensabex.masterconnect.obdazo.BleError
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration

object Mock {

    /**
     * Runs the jobs of ExecutorCall objects created by async, and the callbacks of ResultCall.
     */
    private val EXECUTOR = Executors.newCachedThreadPool(DaemonThreadFactory.EXECUTOR_THREADS)
    private val SCHEDULED_EXECUTOR = Executors.newSingleThreadScheduledExecutor(DaemonThreadFactory.SCHEDULER_THREADS)
    private val DEFAULT_DELAYED_EXECUTOR =
        Executors.newSingleThreadScheduledExecutor(DaemonThreadFactory.DELAYED_SCHEDULER_THREADS)

    /**
     * DelayedCall reads this field each time it schedules, so replacing it affects every delay
     * scheduled afterwards; the default single thread runs delayed callbacks one at a time.
     */
    var delayExecutor: ScheduledExecutorService = DEFAULT_DELAYED_EXECUTOR

    /**
     * A null value leaves both value and error null, so ResultCall's init check throws
     * IllegalArgumentException.
     */
    fun <T> completed(value: T): Operation<T> = ResultCall(value, error = null)

    fun <T> async(job: () -> T): Operation<T> = ExecutorCall(job, EXECUTOR)

    class AlreadyExecutedException : IllegalStateException()

    class ExecutorCall<T>(
        private val job: () -> T,
        private val jobExecutor: ExecutorService,
    ) : Operation<T> {

        // isDone reports only cancellation, so it stays false after a job finishes normally.
        private val started = AtomicBoolean(false)
        private val canceled = AtomicBoolean(false)
        private var future: Future<*>? = null

        override fun getTimeout(): Timeout? = null

        // Before start, this makes start report an error; after start, it interrupts the running
        // job, and the isDone checks drop its outcome.
        override fun cancel() {
            canceled.set(true)
            future?.cancel(true)
        }

        // Ignores the timeout and returns a fresh, unstarted call sharing the same job and
        // executor; getTimeout stays null.
        override fun withTimeout(timeout: Timeout?): Operation<T> = ExecutorCall(job, jobExecutor)

        override fun getResult(): T {
            val latch = CountDownLatch(1)
            val resultRef = AtomicReference<T>()
            val errorRef = AtomicReference<BleError>()
            start(
                ReadCallback(
                    resultRef,
                    latch,
                    errorRef,
                )
            )
            try {
                // If the wait is interrupted, the job is cancelled so its later outcome is
                // dropped, and the exception propagates.
                latch.await()
            } catch (e: Throwable) {
                cancel()
                throw e
            }
            val result = resultRef.get()
            // A recorded error is thrown in preference to the result.
            errorRef.get()?.also { throw it }
            return result
        }

        override fun enqueue(callback: BleCallback<T>) {
            start(object : BleCallback<T> {
                override fun onSuccess(value: T) {
                    // Cancellation is checked again at delivery, so a cancel that lands after the
                    // job's own check still suppresses the callback.
                    if (!isDone()) {
                        callback.onSuccess(value)
                    }
                }

                override fun onError(error: BleError) {
                    if (!isDone()) {
                        callback.onError(error)
                    }
                }
            })
        }

        override fun isDone(): Boolean = canceled.get()

        private fun start(callback: BleCallback<T>) {
            // The atomic swap makes a second start fail even when two threads race, whether it
            // comes from getResult or from enqueue.
            if (!started.compareAndSet(false, true)) {
                throw AlreadyExecutedException()
            }
            if (isDone()) {
                // Delivered synchronously on the caller's thread, and nothing is submitted.
                callback.onError(BleError("canceled."))
                return
            }
            // Runs the job in the background and hands its outcome to the callback
            future = jobExecutor.submit(
                Runnable {
                    try {
                        val result = job()
                        if (!isDone()) {
                            callback.onSuccess(result)
                        }
                    } catch (error: BleError) {
                        if (!isDone()) {
                            callback.onError(error)
                        }
                    } catch (error: Throwable) {
                        if (!isDone()) {
                            callback.onError(BleError(error.message, error))
                        }
                    }
                }
            )
        }
    }

    /**
     * Forwards everything to the delegate except withTimeout, enqueue and getResult; successes are
     * always delayed, and errors only when delayEnabled is set.
     */
    class DelayedCall<T>(
        private val delegate: Operation<T>,
        private val delay: Duration,
        private val delayEnabled: Boolean,
    ) : Operation<T> by delegate {

        /**
         * Rewraps the delegate's timed copy so the delay survives a timeout change.
         */
        override fun withTimeout(timeout: Timeout?): Operation<T> =
            DelayedCall(
                delegate.withTimeout(timeout),
                delay,
                delayEnabled,
            )

        override fun enqueue(callback: BleCallback<T>) {
            delegate.enqueue(object : BleCallback<T> {
                override fun onError(error: BleError) {
                    // Errors are only delayed when the flag is set
                    if (delayEnabled) {
                        e_2.logTagged(this, "Delay \uD83D\uDCA4", "Waiting for ${delay.inWholeMilliseconds}ms...")
                        // Uses whole milliseconds, so a 1.9 ms delay is scheduled as 1 ms.
                        delayExecutor.schedule(
                            Runnable { callback.onError(error) },
                            delay.inWholeMilliseconds, TimeUnit.MILLISECONDS
                        )
                    } else {
                        callback.onError(error)
                    }
                }

                override fun onSuccess(value: T) {
                    e_2.logTagged(this, "Delay \uD83D\uDCA4", "Waiting for ${delay.inWholeMilliseconds}ms...")
                    delayExecutor.schedule(
                        Runnable { callback.onSuccess(value) },
                        delay.inWholeMilliseconds, TimeUnit.MILLISECONDS
                    )
                }
            })
        }

        override fun getResult(): T {
            // Goes through this class's enqueue rather than delegate.getResult, so the delay also
            // applies to blocking callers.
            val latch = CountDownLatch(1)
            val resultRef = AtomicReference<T>()
            val errorRef = AtomicReference<BleError>()
            enqueue(
                ReadCallback(
                    resultRef,
                    latch,
                    errorRef,
                )
            )
            try {
                latch.await()
            } catch (e: Throwable) {
                cancel()
                throw e
            }
            val result = resultRef.get()
            errorRef.get()?.also { throw it }
            return result
        }
    }

    /**
     * Exactly one of value and error must be non-null, so a null success value cannot be
     * represented.
     */
    class ResultCall<T>(private val value: T?, private val error: BleError?) : Operation<T> {

        private val executed = AtomicBoolean(false)
        private val canceled = AtomicBoolean(false)

        init {
            require((value != null) xor (error != null)) {
                "Either success value or error should be set."
            }
        }

        override fun getTimeout(): Timeout? = null

        override fun getResult(): T {
            // executed is shared with enqueue, so only one use of either kind is allowed.
            if (!executed.compareAndSet(false, true)) {
                throw AlreadyExecutedException()
            }
            if (isDone()) {
                throw BleError("Call canceled.")
            }
            return when {
                value != null -> value
                error != null -> throw error
                else -> throw IllegalStateException("This shouldn't happen.")
            }
        }

        override fun cancel() {
            canceled.set(true)
        }

        override fun enqueue(callback: BleCallback<T>) {
            if (!executed.compareAndSet(false, true)) {
                throw AlreadyExecutedException()
            }
            if (isDone()) {
                callback.onError(BleError("Call canceled."))
                return
            }
            // The value is ready, but the callback still runs on EXECUTOR, so it never runs on the
            // caller's thread.
            EXECUTOR.execute {
                if (value != null) {
                    callback.onSuccess(value)
                } else if (error != null) {
                    callback.onError(error)
                }
            }
        }

        /**
         * Returns a fresh, unexecuted copy with the same outcome; the timeout is ignored.
         */
        override fun withTimeout(timeout: Timeout?): Operation<T> {
            return ResultCall(value, error)
        }

        override fun isDone(): Boolean = canceled.get()
    }
}
