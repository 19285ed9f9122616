/*
 * Receives the outcome of an enqueued Call: either a result or an IOException.
 */
package com.rensabex.masterconnect.core

import java.io.IOException

interface Callback<T> {

    fun onSuccess(result: T)

    fun onError(error: IOException)
}
