/*
 * Two-way outcome sink for discovery jobs; CallbackEmitter implements it over a request callback.
 */
package com.rensabex.masterconnect.core

import java.io.IOException

/**
 * Receives the outcome of a discovery job: a list of results, or the failure that ended it.
 */
interface Emitter<T> {

    fun deliver(results: List<T>)

    fun fail(error: IOException)
}
