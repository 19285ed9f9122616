/*
 * Passes a light request's results through unchanged and converts each error with the core bridge
 * before handing it on; ErrorMappingCall installs it around the caller's callback on start.
 */
package app.ble.scan;

import com.rensabex.masterconnect.ble2core.bridge.CoreBridgeKt;

import java.io.IOException;
import java.util.List;

import app.ble2.LightRequestCallback;

public final class ErrorMappingCallback implements LightRequestCallback {
    public final LightRequestCallback callback;
    public final LightRequestCallback delegate;

    public ErrorMappingCallback(LightRequestCallback callback) {
        this.callback = callback;
        // Both fields hold the same callback, so success and error reach one target.
        this.delegate = callback;
    }

    // delegate to callback
    @Override
    public void onSuccess(List result) {
        delegate.onSuccess(result);
    }

    // convert the error before forwarding it
    @Override
    public void onError(IOException error) {
        androidx.camera.core.d_2.l(error, "error");
        callback.onError(CoreBridgeKt.toIOException(error));
    }
}
