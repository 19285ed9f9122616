/*
 * Implements Call on an ExecutorService. execute submits the job and blocks on it. enqueue submits
 * it and reports through the Callback on the executor's thread. Both first claim the one-shot
 * executed flag. canceled and future are shared with cancel, which may come from another thread,
 * hence the atomics and the volatile field.
 */
package com.rensabex.masterconnect.core

import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs job on executor, at most once per instance.
 */
class AsyncCall<T>(private val job: () -> T, private val executor: ExecutorService) : Call<T> {

    private val executed = AtomicBoolean()
    private val canceled = AtomicBoolean()

    @Volatile
    private var future: Future<*>? = null

    override val isCanceled: Boolean get() = canceled.get()

    override fun isDone(): Boolean = future?.isDone == true

    override fun execute(): T {
        start()
        // A call cancelled before it started throws without ever submitting the job.
        if (isCanceled) throw IOException("Call canceled.")
        val submitted = executor.submit<T> { job() }.also { future = it }
        try {
            return submitted.get()
        } catch (e: ExecutionException) {
            // The job's own exception, not its ExecutionException wrapper, is handed to
            // ExceptionWrapper.
            throw ExceptionWrapper.wrap(e.cause ?: e)
        } catch (e: CancellationException) {
            throw IOException("Call canceled.", e)
        } catch (e: InterruptedException) {
            // A waiter that is interrupted cancels the job with interruption, so it does not keep
            // running unobserved.
            submitted.cancel(true)
            throw IOException("Canceled!", e)
        }
    }

    override fun enqueue(callback: Callback<T>) {
        start()
        if (isCanceled) {
            callback.onError(IOException("Call canceled."))
            return
        }
        future = executor.submit {
            val result = try {
                job()
            } catch (t: Throwable) {
                // Once cancel has run, neither callback fires.
                if (!isCanceled) callback.onError(ExceptionWrapper.wrap(t))
                return@submit
            }
            if (!isCanceled) callback.onSuccess(result)
        }
    }

    override fun cancel() {
        canceled.set(true)
        future?.cancel(true)
    }

    /**
     * The copy gets fresh flags, so it can run even after this call was executed or cancelled.
     */
    override fun copy(): Call<T> = AsyncCall(job, executor)

    private fun start() {
        if (!executed.compareAndSet(false, true)) throw AlreadyExecutedException()
    }
}
