/*
 * Three replaceable mutable lists holding the light requests, calls and pending requests that
 * belong to one discovery job.
 */
package com.rensabex.masterconnect.core

import app.ble.PendingRequest
import app.ble2.LightRequest

/**
 * The work a discovery job starts. Cancelling the job cancels everything the group holds
 * (CancelAllLambda); writes to the lists are synchronized on the group.
 */
class CallGroup {
    var calls: MutableList<LightRequest<*>> = mutableListOf()
    var cancelables: MutableList<Call<*>> = mutableListOf()
    var requests: MutableList<PendingRequest> = mutableListOf()
}
