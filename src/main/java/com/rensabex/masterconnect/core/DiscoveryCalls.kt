/*
 * Builds cancellable discovery requests. Each call pairs a new CallGroup with a CancellableJob
 * that runs on one shared cached thread pool. The returned request forwards every member to the
 * job, except cancel and duplicate.
 */
@file:JvmName("DiscoveryCalls")

package com.rensabex.masterconnect.core

import app.ble2.LightRequest
import java.util.concurrent.Executors

private val DISCOVERY_EXECUTOR = Executors.newCachedThreadPool(DaemonThreadFactory.DEFAULT)

/**
 * A discovery request that runs block with an emitter and a fresh CallGroup; cancelling the
 * request cancels every call the block put into the group.
 */
@Suppress("UNCHECKED_CAST")
fun <T> cancelableDiscoveryCall(block: Emitter<T>.(CallGroup) -> Unit): LightRequest<T> {
    val group = CallGroup()
    val job = CancellableJob<T>(
        CancelableDiscoveryCallLambda(block as (Emitter<Any?>, CallGroup) -> Unit, group)
            as (Emitter<T>) -> Unit,
        DISCOVERY_EXECUTOR
    )
    return object : LightRequest<T> by job {
        override fun cancel() {
            job.cancel()
            CancelAllLambda(group).invoke()
        }

        // Builds a fresh group and job from the same block, so the copy shares no calls with this
        // request.
        override fun duplicate(): LightRequest<T> = cancelableDiscoveryCall(block)
    }
}
