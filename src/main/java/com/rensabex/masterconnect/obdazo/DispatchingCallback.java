/*
 * Hands scan results and errors to the wrapped ResultListener as tasks on the background executor
 * of the ObdaZo held by the given ExecutorInterceptor, so the wrapped listener never runs on the
 * reporting thread.
 */
package com.rensabex.masterconnect.obdazo;


import app.ble.Advertisement;
import app.ble.ResultListener;

import java.util.List;

public final class DispatchingCallback implements ResultListener {
    private final ResultListener callback;
    private final ExecutorInterceptor interceptor;

    public DispatchingCallback(ExecutorInterceptor interceptor, ResultListener callback) {
        this.interceptor = interceptor;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final List<Advertisement> result) {
        // The list goes to the task as given and is not copied.
        this.interceptor.obdaZo.backgroundExecutor.execute(() -> this.callback.onSuccess(result));
    }

    @Override
    public void onError(final BleError error) {
        this.interceptor.obdaZo.backgroundExecutor.execute(() -> this.callback.onError(error));
    }
}
