/*
 * Wraps the callback of a disconnect. A successful disconnect drops the device's entry from the
 * cache under the interceptor's lock before the caller is told. An error goes straight through and
 * leaves the cache as it was.
 */
package app.ble3;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.obdazo.BleError;

import app.ble.BleCallback;
import app.ble.BluetoothDevice2;
import app.ble.ConnectionSession;

public final class CacheRemoveCallback implements BleCallback<BluetoothDevice2> {
    public final BleCallback<BluetoothDevice2> callback;
    public final GattCache.CacheInterceptor interceptor;
    public final GattCache gattCache;
    public final BluetoothDevice2 device;

    public final BleCallback<BluetoothDevice2> delegate;

    public CacheRemoveCallback(BleCallback<BluetoothDevice2> callback, GattCache.CacheInterceptor interceptor,
            GattCache gattCache, BluetoothDevice2 device) {
        this.callback = callback;
        this.interceptor = interceptor;
        this.gattCache = gattCache;
        this.device = device;
        this.delegate = callback;
    }

    @Override
    public void onError(BleError error) {
        d_2.l(error, "error");
        this.delegate.onError(error);
    }

    @Override
    public void onSuccess(BluetoothDevice2 value) {
        d_2.l(value, "value");
        GattCache.CacheInterceptor interceptor = this.interceptor;
        GattCache gattCache = this.gattCache;
        BluetoothDevice2 device = this.device;
        synchronized(interceptor) {
            // The key comes from the device given to disconnect, not the one reported back in
            // value; the removed session is not used.
            ConnectionSession ignore = gattCache.entries.remove(device.macAddress);
        }
        this.callback.onSuccess(value);
    }
}
