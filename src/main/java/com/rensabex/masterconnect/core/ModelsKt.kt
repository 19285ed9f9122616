/*
 * Top-level helpers that build Call objects on shared daemon-thread executors. call and emptyCall
 * run work on a lazily created default pool. withTimeout wraps a copy of a call in a TimeoutCall
 * backed by a separate cached pool and a single-thread scheduler. catchingLoop applies a function
 * to each element inside one background call and collects per-element successes and failures into
 * a CompositeResult, rather than stopping at the first throw.
 */
@file:JvmName("ModelsKt")

package com.rensabex.masterconnect.core

import com.google.android.gms.internal.mlkit_common.s_2
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.time.Duration

private val EXECUTOR_POOL = Executors.newCachedThreadPool(DaemonThreadFactory.CACHED)

/**
 * One thread serves every timeout timer, so timer tasks run one after another.
 */
private val SCHEDULER = Executors.newSingleThreadScheduledExecutor(DaemonThreadFactory.CACHED_SECONDARY)

private val DEFAULT_EXECUTOR by lazy { Executors.newCachedThreadPool(DaemonThreadFactory.DEFAULT) }

// Runs a copy of this call that fails once the timeout has elapsed
@JvmName("withTimeout")
fun <T> Call<T>.withTimeout(timeout: Duration): Call<T> =
    TimeoutCall(copy(), timeout, EXECUTOR_POOL, SCHEDULER)

inline fun <T> callOn(
    executor: ExecutorService,
    noinline job: () -> T
) : Call<T>
        = AsyncCall(job, executor)

fun <T> call(job: () -> T): Call<T> = callOn(DEFAULT_EXECUTOR, job)

inline fun <I, R> Iterable<I>.catchingLoop(
    noinline f: (I) -> R
): Call<CompositeResult<I, R>> = call {
    val destination = ArrayList<Pair<I, Result<R>>>()

    forEachIndexed { _, item ->
        try {
            // For [1, 2] with f throwing on 2, the result is [1→success, 2→failure]. Because the
            // catch is on Throwable, Errors are recorded as failures too.
            destination.add(item to Result.success(f(item)))
        } catch (t: Throwable) {
            s_2.R(t)
            destination.add(item to Result.failure(t))
        }
    }

    CompositeResult(destination)
}

fun emptyCall(): Call<Unit> = callOn(DEFAULT_EXECUTOR) { Unit }

inline fun Byte.matches(mask: BitMask) = mask.matches(this)
