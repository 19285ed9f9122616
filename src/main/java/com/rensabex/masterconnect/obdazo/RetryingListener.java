/*
 * Wraps a caller's GattListener for a characteristic observation and restarts the ListenAttempt
 * with itself whenever the owning RetryInterceptor's predicate accepts the error list. Values and
 * readiness go straight to the caller and completion goes at most once. Each error either restarts
 * listening or is reported.
 */
package com.rensabex.masterconnect.obdazo;

import app.ble.GattListener;
import app.functions.Function1;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RetryingListener implements GattListener {
    public final GattListener delegate;
    public final ListenAttempt attempt;
    /**
     * Holds the same listener as delegate; onReady and onValue use this field, while completion
     * and errors use delegate.
     */
    public final GattListener listener;
    public final AtomicBoolean completed;
    public final ArrayList errors;
    public final RetryInterceptor retryInterceptor;

    public RetryingListener(GattListener gattListener, RetryInterceptor retryInterceptor, ListenAttempt listenAttempt) {
        this.delegate = gattListener;
        this.retryInterceptor = retryInterceptor;
        this.attempt = listenAttempt;
        this.listener = gattListener;
        this.completed = new AtomicBoolean();
        this.errors = new ArrayList();
    }

    // Completion is forwarded only once, however often the listening is restarted
    @Override
    public final void onComplete() {
        if (this.completed.compareAndSet(false, true)) {
            this.delegate.onComplete();
        }
    }

    @Override
    public final void onError(BleError bleError) {
        androidx.camera.core.d_2.l(bleError, "error");
        // While the interceptor is stopped, the error is neither kept nor reported.
        if (this.retryInterceptor.stopped) {
            return;
        }
        // Errors build up across restarts, so the predicate sees every failure of this observation
        // so far.
        this.errors.add(bleError);
        Function1 shouldRetry = this.retryInterceptor.shouldRetry;
        ArrayList arrayList = this.errors;
        if (((Boolean) shouldRetry.invoke(arrayList)).booleanValue()) {
            // Restarts with this same object, so the error list and completed carry over; onReady
            // has no guard and can reach the caller again after a restart.
            this.attempt.attempt(this);
        } else {
            this.delegate.onError(bleError);
        }
    }

    @Override
    public final void onReady() {
        this.listener.onReady();
    }

    @Override
    public final void onValue(byte[] bArr) {
        androidx.camera.core.d_2.l(bArr, "value");
        this.listener.onValue(bArr);
    }
}
