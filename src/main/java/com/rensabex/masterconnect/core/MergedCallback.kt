/*
 * Fans one Callback's outcomes out to two, in sequence and without a catch, so if first throws,
 * second is never called.
 */
package com.rensabex.masterconnect.core

import java.io.IOException

/**
 * Hands each outcome to both callbacks, first then second.
 */
class MergedCallback<T>(private val first: Callback<T>, private val second: Callback<T>) : Callback<T> {

    override fun onSuccess(result: T) {
        first.onSuccess(result)
        second.onSuccess(result)
    }

    override fun onError(error: IOException) {
        first.onError(error)
        second.onError(error)
    }
}
