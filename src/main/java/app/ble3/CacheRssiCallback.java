/*
 * Wraps the callback of a signal strength read. Every outcome first refreshes the device's cache
 * entry from the connection the chain holds, then delivers the reading or the error unchanged.
 */
package app.ble3;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.obdazo.BleError;
import com.rensabex.masterconnect.obdazo.Interceptor;

import app.ble.BleCallback;
import app.ble.BluetoothDevice2;
import app.ble.ConnectionSession;

public final class CacheRssiCallback implements BleCallback<Integer> {
    public final BleCallback<Integer> callback;
    public final GattCache.CacheInterceptor interceptor;
    public final GattCache gattCache;
    public final BluetoothDevice2 device;
    public final Interceptor.Chain chain;

    /**
     * Same reference as callback, which is the field the methods below call.
     */
    public final BleCallback<Integer> delegate;

    public CacheRssiCallback(BleCallback<Integer> callback, GattCache.CacheInterceptor interceptor, GattCache gattCache, BluetoothDevice2 device, Interceptor.Chain chain) {
        this.callback = callback;
        this.interceptor = interceptor;
        this.gattCache = gattCache;
        this.device = device;
        this.chain = chain;
        this.delegate = callback;
    }

    @Override
    public void onSuccess(Integer integer) {
        // A null Integer fails here with NullPointerException, so both the cache update and the
        // callback are skipped.
        int value = integer.intValue();
        GattCache.CacheInterceptor interceptor = this.interceptor;
        GattCache gattCache = this.gattCache;
        BluetoothDevice2 device = this.device;
        Interceptor.Chain chain = this.chain;
        // All cache wrappers share this monitor, which makes map changes from different threads
        // happen one at a time.
        synchronized (interceptor) {
            // Remove then put moves an existing key to the end of iteration order; entries X, Y
            // become Y, X after X is refreshed.
            gattCache.entries.remove(device.macAddress);
            ConnectionSession session = chain.getConnection();
            if (session != null) {
                gattCache.entries.put(device.macAddress,session);
            }
        }
        this.callback.onSuccess(value);
    }

    @Override
    public void onError(BleError error) {
        d_2.l(error, "error");
        GattCache.CacheInterceptor interceptor = this.interceptor;
        GattCache gattCache = this.gattCache;
        BluetoothDevice2 device = this.device;
        Interceptor.Chain chain = this.chain;
        // Errors take the same path as successes, so a failed read still refreshes the entry.
        synchronized (interceptor) {
            gattCache.entries.remove(device.macAddress);
            ConnectionSession session = chain.getConnection();
            if (session != null) {
                gattCache.entries.put(device.macAddress,session);
            }
        }
        this.callback.onError(error);
    }
}
