/*
 * Adapts a core callback to the BLE callback interface, passing each error and each success result
 * straight to the wrapped callback without change; BleCall wraps callbacks this way when
 * enqueueing.
 */
package app.ble.scan;

import app.ble.BleCallback;

import com.rensabex.masterconnect.core.Callback;
import com.rensabex.masterconnect.obdazo.BleError;

public final class ErrorForwardingCallback implements BleCallback {
    public final Callback callback;

    public ErrorForwardingCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(BleError error) {
        androidx.camera.core.d_2.l(error, "error");
        callback.onError(error);
    }

    @Override
    public void onSuccess(Object result) {
        callback.onSuccess(result);
    }
}
