/*
 * Wraps a Call so that it fails when it runs longer than a given duration. execute runs the
 * delegate on the executor and waits with a bounded get; on any failure it cancels the delegate
 * and rethrows the wrapped cause. enqueue instead schedules a timeout task and hands the delegate
 * a guarded callback. A shared AtomicBoolean lets whichever of the two finishes first deliver the
 * only result. currentFuture holds the most recently started future so that cancel can stop it.
 */
package com.rensabex.masterconnect.core

import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration

internal class TimeoutCall<T>(
    private val delegate: Call<T>,
    private val timeout: Duration,
    private val executor: ExecutorService,
    private val scheduler: ScheduledExecutorService
) : Call<T> {

    private var currentFuture: Future<*>? = null

    override val isCanceled: Boolean get() = delegate.isCanceled

    override fun isDone(): Boolean = delegate.isDone()

    override fun execute(): T {
        // Running the delegate on another thread is what lets get() give up after the timeout
        // while the delegate keeps running until it is cancelled.
        val future = executor.submit(Callable { delegate.execute() }).also { currentFuture = it }
        return try {
            future.get(timeout.inWholeMilliseconds, TimeUnit.MILLISECONDS)
        } catch (t: Throwable) {
            delegate.cancel()
            var cause = t
            // An ExecutionException carries the delegate's own failure as its cause, so callers
            // see that error; a timeout or interrupt is wrapped as it is.
            if (t is ExecutionException) t.cause?.let { cause = it }
            throw ExceptionWrapper.wrap(cause)
        }
    }

    /**
     * The copy uses a fresh delegate copy but shares timeout, executor and scheduler.
     */
    override fun copy(): Call<T> = TimeoutCall(delegate.copy(), timeout, executor, scheduler)

    override fun cancel() {
        delegate.cancel()
        currentFuture?.cancel(true)
    }

    override fun enqueue(callback: Callback<T>) {
        val executed = AtomicBoolean()

        val future = scheduler.schedule(
            Runnable {
                // getAndSet makes the first arrival win. If the delegate has already answered, the
                // timer does nothing; otherwise the timer sets the flag, so a late delegate result
                // is dropped.
                if (executed.getAndSet(true)) return@Runnable
                callback.onError(
                    TimeoutException("The call did not complete within ${timeout.inWholeMilliseconds} milliseconds")
                )
            },
            timeout.inWholeMilliseconds,
            TimeUnit.MILLISECONDS
        ).also { currentFuture = it }

        delegate.enqueue(GuardedCallback(executed, future, callback))
    }

    private class GuardedCallback<T>(
        private val executed: AtomicBoolean,
        private val future: ScheduledFuture<*>,
        private val callback: Callback<T>
    ) : Callback<T> {

        override fun onSuccess(result: T) {
            // cancel(true) stops the pending timer; for example, with a 500 ms timeout, a success
            // at 200 ms cancels the timer before it fires.
            if (executed.getAndSet(true)) return
            future.cancel(true)
            callback.onSuccess(result)
        }

        override fun onError(error: IOException) {
            if (executed.getAndSet(true)) return
            future.cancel(true)
            callback.onError(error)
        }

    }
}
