/*
 * Adapts a BleCallback so that each success value or error is handed to the ExecutorInterceptor's
 * executor as a dispatcher task instead of being invoked on the calling thread. The wrapped
 * callback therefore runs only when that executor runs the task.
 */
package app.ble;

import com.rensabex.masterconnect.obdazo.BleError;
import com.rensabex.masterconnect.obdazo.ExecutorInterceptor;

import app.ble3.ErrorDispatcher;
import app.ble3.ValueDispatcher;

public final class CallbackWrapper implements BleCallback {
    public final BleCallback<Object> callback;
    public final ExecutorInterceptor device;

    public CallbackWrapper(ExecutorInterceptor device, BleCallback<Object> callback) {
        this.device = device;
        this.callback = callback;
    }

    @Override
    public final void onError(BleError bleError) {
        this.device.obdaZo.executor.execute(new ErrorDispatcher(this.callback, bleError, 1));
    }

    @Override
    public final void onSuccess(Object obj) {
        this.device.obdaZo.executor.execute(new ValueDispatcher(this.callback, obj, 1));
    }
}
