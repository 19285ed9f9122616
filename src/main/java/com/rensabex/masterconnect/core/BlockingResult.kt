/*
 * A one-shot bridge from a transform's success or error to a blocking caller. transform and
 * onError each count down the latch that await waits on.
 */
package com.rensabex.masterconnect.core

import java.io.IOException
import java.util.concurrent.CountDownLatch

/**
 * Holds the one outcome of a call; await blocks until it arrives, then returns the value or throws
 * the error.
 */
class BlockingResult<T> : ErrorHandlingTransform<T> {

    private val latch = CountDownLatch(1)

    @Volatile
    private var value: T? = null

    @Volatile
    private var error: Throwable? = null

    override fun transform(value: T): T {
        this.value = value
        latch.countDown()
        return value
    }

    override fun onError(error: Throwable) {
        this.error = error
        latch.countDown()
    }

    @Throws(InterruptedException::class, IOException::class)
    fun await(): T {
        latch.await()
        // An error is checked first, so it wins if both arrived. A null value is returned as is.
        error?.let { throw ExceptionWrapper.wrap(it) }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}
