/*
 * Wraps a Call in another Call to chain transformations and error recovery; each function returns
 * a new Call around the receiver.
 */
package com.rensabex.masterconnect.core.ext

import app.net.call.MapCall
import app.net.call.MappedCall
import app.net.call.ResumeOnErrorCall
import app.net.call.ReturnOnErrorCall
import com.rensabex.masterconnect.core.Call

fun <T, R> Call<T>.flatMap(mapper: (T) -> Call<R>): Call<R> = MappedCall(this, mapper)

fun <T, R> Call<T>.map(mapper: (T) -> R): Call<R> = MapCall(this, mapper)

fun <T> Call<T>.mapUnit(): Call<Unit> = MapCall(this) { Unit }

fun <T> Call<T>.onErrorResume(mapper: (Throwable) -> Call<T>): Call<T> = ResumeOnErrorCall(this, mapper)

// Any error is turned into a null result.
fun <T> Call<T>.onErrorReturnNull(): Call<T?> = ReturnOnErrorCall(map<T, T?> { it }) { null }
