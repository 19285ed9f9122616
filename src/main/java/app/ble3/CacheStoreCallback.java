/*
 * Wraps the callback of a connect. On success it stores the returned session under the MAC address
 * of the session's own gatt device, replacing any earlier session for that address, and then tells
 * the caller. Errors pass through and leave the cache untouched.
 */
package app.ble3;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.obdazo.BleError;

import app.ble.BleCallback;
import app.ble.ConnectionSession;

public final class CacheStoreCallback implements BleCallback<ConnectionSession> {
    public final BleCallback<ConnectionSession> callback;
    public final GattCache.CacheInterceptor interceptor;
    public final GattCache gattCache;

    public final BleCallback<ConnectionSession> delegate;

    public CacheStoreCallback(BleCallback<ConnectionSession> callback, GattCache.CacheInterceptor interceptor,
            GattCache gattCache) {
        this.callback = callback;
        this.interceptor = interceptor;
        this.gattCache = gattCache;
        this.delegate = callback;
    }

    @Override
    public void onError(BleError error) {
        d_2.l(error, "error");
        delegate.onError(error);
    }

    @Override
    public void onSuccess(ConnectionSession value) {
        d_2.l(value, "value");
        synchronized(interceptor) {
            // Removing before putting moves the address to the end of the insertion order instead
            // of keeping its old position.
            gattCache.entries.remove(value.getGatt().getDevice().macAddress);
            gattCache.entries.put(value.getGatt().getDevice().macAddress,value);
        }
        callback.onSuccess(value);
    }
}
