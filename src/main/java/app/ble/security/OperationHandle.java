/*
 * Wraps a callback so that it fires at most once: each outcome first cancels the pending timeout
 * future and passes on only if it is the first to flip called from false to true.
 */
package app.ble.security;

import app.ble.BleCallback;

import com.rensabex.masterconnect.obdazo.BleError;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Callback handed down by TimeoutInterceptor. The first result stops the timeout timer and claims
 * the shared flag; a result that comes after the timeout has claimed it is dropped.
 */
public final class OperationHandle<T> implements BleCallback<T> {
    public final BleCallback<T> callback;
    public final Future<?> future;
    public final AtomicBoolean called;

    public OperationHandle(BleCallback<T> callback, Future<?> future, AtomicBoolean called) {
        this.callback = callback;
        this.future = future;
        this.called = called;
    }

    @Override
    public void onSuccess(T result) {
        // cancel(false) does not interrupt a timeout task that is already running; the flag below
        // decides the race.
        this.future.cancel(false);
        // getAndSet checks and claims in one atomic step, so of this result, the timeout and any
        // later onSuccess or onError, exactly one reaches the wrapped callback.
        if (!this.called.getAndSet(true)) {
            this.callback.onSuccess(result);
        }
    }

    @Override
    public void onError(BleError error) {
        this.future.cancel(false);
        if (!this.called.getAndSet(true)) {
            this.callback.onError(error);
        }
    }
}
