/*
 * Fires a timeout error into a callback unless the shared called flag was already claimed or the
 * interceptor has been cancelled. Because the flag may be held by other code, getAndSet makes sure
 * that only the first to claim it proceeds. The kind value affects only logging: kind 2 logs
 * "Timeout reached!" before reporting, and all other values behave the same way without the log.
 */
package app.ble;

import com.rensabex.masterconnect.obdazo.BleConnectionError;
import com.rensabex.masterconnect.obdazo.TimeoutInterceptor;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutRunnable implements Runnable {
    /**
     * Claim flag shared with other holders. Once it is true, this runnable reports nothing.
     */
    public final AtomicBoolean called;
    public final TimeoutInterceptor interceptor;
    public final BleCallback callback;
    public final int kind;

    public TimeoutRunnable(AtomicBoolean called, TimeoutInterceptor interceptor, BleCallback callback, int kind) {
        this.kind = kind;
        this.called = called;
        this.interceptor = interceptor;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AtomicBoolean atomicBoolean = this.called;
                TimeoutInterceptor interceptor = this.interceptor;
                BleCallback callback = this.callback;
                // getAndSet runs first, so the flag is claimed even when the interceptor turns out
                // to be cancelled. For example, with called=false and cancelled=true, called
                // becomes true and no error is reported.
                if (!atomicBoolean.getAndSet(true) && !interceptor.cancelled.get()) {
                    // Every branch reports with the same error message and code.
                    callback.onError(new BleConnectionError("timeout", 5));
                    return;
                }
                return;
            case 1:
                AtomicBoolean atomicBoolean2 = this.called;
                TimeoutInterceptor interceptor2 = this.interceptor;
                BleCallback callback2 = this.callback;
                if (!atomicBoolean2.getAndSet(true) && !interceptor2.cancelled.get()) {
                    callback2.onError(new BleConnectionError("timeout", 5));
                    return;
                }
                return;
            case 2:
                AtomicBoolean atomicBoolean3 = this.called;
                TimeoutInterceptor interceptor3 = this.interceptor;
                BleCallback callback3 = this.callback;
                if (!atomicBoolean3.getAndSet(true) && !interceptor3.cancelled.get()) {
                    // Only this branch logs, and only after the flag has been claimed and the
                    // interceptor has been found not cancelled.
                    androidx.camera.core.impl.utils.executor.e_2.logInfo(interceptor3, "Timeout reached!");
                    callback3.onError(new BleConnectionError("timeout", 5));
                    return;
                }
                return;
            case 3:
                AtomicBoolean atomicBoolean4 = this.called;
                TimeoutInterceptor interceptor4 = this.interceptor;
                BleCallback callback4 = this.callback;
                if (!atomicBoolean4.getAndSet(true) && !interceptor4.cancelled.get()) {
                    callback4.onError(new BleConnectionError("timeout", 5));
                    return;
                }
                return;
            // Unknown kinds fall here and behave like kinds 0, 1 and 3.
            default:
                AtomicBoolean atomicBoolean5 = this.called;
                TimeoutInterceptor interceptor5 = this.interceptor;
                BleCallback callback5 = this.callback;
                if (!atomicBoolean5.getAndSet(true) && !interceptor5.cancelled.get()) {
                    callback5.onError(new BleConnectionError("timeout", 5));
                    return;
                }
                return;
        }
    }
}
