/*
 * Extensions on requests and operations. awaitFirst blocks the calling thread until a listener
 * sees an advertisement list matching a condition, then cancels the request and returns the first
 * match. delaySubscription places a fixed delay in front of an operation.
 */
package com.rensabex.masterconnect.cytato

import app.ble.Advertisement
import app.ble.Operation
import app.ble.PendingRequest
import app.ble3.FirstMatchListener
import app.ble3.FlatMappedCall
import java.util.concurrent.CountDownLatch
import kotlin.time.Duration.Companion.milliseconds
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration.Companion.milliseconds

fun PendingRequest.awaitFirst(condition: (Advertisement) -> Boolean): Advertisement {
    val latch = CountDownLatch(1)
    val result = AtomicReference<List<Advertisement>>()
    val error = AtomicReference<Throwable>()
    val timeoutError = TimeoutException("Discovery call resulted in time out")
    val firstMatchListener = FirstMatchListener(
        { list: List<Advertisement> -> list.any(condition) },
        result,
        latch,
        error
    )
    // Blocks until the listener counts down the latch; cancel runs in finally even if the wait is
    // interrupted.
    addListener(firstMatchListener)
    // The latch is awaited without a time limit, so this always reports completion.
    val completed = try {
        latch.await()
        true
    } finally {
        cancel()
    }
    if (!completed) {
        throw timeoutError
    }
    // A null result means no matching list was stored, so the recorded error is thrown, or the
    // timeout error when no error was recorded.
    val devices = result.get() ?: throw (error.get() ?: timeoutError)
    return devices.first(condition)
}

/**
 * Delays the subscription/execution of the current call.
 * @param timeMillis the time to delay in milliseconds
 */
fun <T> Operation<T>.delaySubscription(timeMillis: Long): Operation<T> {
    // Flat-maps a completed Unit call, delayed by timeMillis, into this operation, so this
    // operation follows the delay.
    return FlatMappedCall(Mock.DelayedCall(Mock.completed(Unit), timeMillis.milliseconds, true)) { this }
}
