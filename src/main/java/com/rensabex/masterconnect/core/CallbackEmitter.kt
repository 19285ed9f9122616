/*
 * Forwards a discovery job's outcome to a LightRequestCallback, but only while job.isDone is
 * false; anything delivered after the job is done reaches no one.
 */
package com.rensabex.masterconnect.core

import app.ble2.LightRequestCallback
import java.io.IOException

/**
 * Hands a job's results and failure on to the request's callback while the job is not cancelled.
 */
class CallbackEmitter<T>(
    private val callback: LightRequestCallback<T>,
    private val job: CancellableJob<T>
) : Emitter<T> {

    override fun deliver(results: List<T>) {
        if (!job.isDone) callback.onSuccess(results)
    }

    override fun fail(error: IOException) {
        if (!job.isDone) callback.onError(error)
    }
}
