/*
 * Sits between the reporting side and a GattListener. Each of the four events becomes a task on
 * the ExecutorInterceptor's ObdaZo background executor, so the order in which the wrapped listener
 * sees events is the order in which that executor runs the tasks.
 */
package com.rensabex.masterconnect.obdazo;

import androidx.camera.core.d_2;


import app.ble.GattListener;
import app.ble.ListenerRunnable;

/**
 * Wraps a GattListener so every event is re-posted to obdaZo's background executor rather than run
 * on the reporting thread.
 */
public final class DispatchingListener implements GattListener {
    private final GattListener listener;
    private final ExecutorInterceptor interceptor;

    public DispatchingListener(ExecutorInterceptor interceptor, GattListener listener) {
        this.interceptor = interceptor;
        this.listener = listener;
    }

    @Override
    public void onValue(final byte[] value) {
        d_2.l(value, "value");

        // value is captured by reference and not copied, so the listener reads the array only when
        // the executor gets to this task.
        this.interceptor.obdaZo.backgroundExecutor.execute(() -> this.listener.onValue(value));
    }
    @Override
    public void onError(final BleError error) {
        d_2.l(error, "error");

        this.interceptor.obdaZo.backgroundExecutor.execute(() -> this.listener.onError(error));
    }
    @Override
    public void onReady() {
        // onReady and onComplete both build a ListenerRunnable and differ only in the trailing
        // integer.
        this.interceptor.obdaZo.backgroundExecutor.execute(new ListenerRunnable(this.listener, 1));
    }
    @Override
    public void onComplete() {
        this.interceptor.obdaZo.backgroundExecutor.execute(new ListenerRunnable(this.listener, 0));
    }
}
