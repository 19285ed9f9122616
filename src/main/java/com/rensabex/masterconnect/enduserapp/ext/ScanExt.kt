/*
 * Turns the registry's callbacks into a stream: each subscriber registers its own listener and
 * removes it on disposal, so codes reported before subscribing are never emitted.
 */
package com.rensabex.masterconnect.enduserapp.ext

import app.scan.ScanListenerRegistry
import app.scan.ScanResultListener
import io.reactivex.Observable

/**
 * Emits every code the registry reports while subscribed; disposing removes the listener.
 */
fun ScanListenerRegistry.observeCodes(): Observable<String> =
  Observable.create { emitter ->
    val listener = ScanResultListener { code -> emitter.onNext(code) }
    addListener(listener)
    emitter.setCancellable { removeListener(listener) }
  }
