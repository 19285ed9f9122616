/*
 * The contract AsyncCall implements: execute or enqueue starts the single run, cancel stops it,
 * and isCanceled and isDone report its state.
 */
package com.rensabex.masterconnect.core

/**
 * A unit of asynchronous work. A call runs once, either blocking through execute or through
 * enqueue; copy gives a fresh, unstarted call for the same work.
 */
interface Call<T> {

    fun execute(): T

    fun enqueue(callback: Callback<T>)

    fun cancel()

    val isCanceled: Boolean

    /**
     * True once the call has delivered its outcome.
     */
    fun isDone(): Boolean

    fun copy(): Call<T>
}
