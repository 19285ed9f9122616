/*
 * Wraps the callback of a characteristic read. On success and on error alike, it refreshes the
 * device's entry in the shared GattCache map from the chain's current connection, and only then
 * tells the caller. Both outcomes run the same steps under the interceptor's lock and then pass
 * the result on unchanged.
 */
package app.ble3;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.obdazo.BleError;
import com.rensabex.masterconnect.obdazo.Interceptor;

import app.ble.BleCallback;
import app.ble.BluetoothDevice2;
import app.ble.ConnectionSession;

public final class CacheBytesCallback implements BleCallback<byte[]> {
    public final BleCallback<byte[]> callback;
    public final GattCache.CacheInterceptor interceptor;
    public final GattCache gattCache;
    public final BluetoothDevice2 device;
    public final Interceptor.Chain chain;

    /**
     * Holds the same object as callback; the methods below report through callback.
     */
    public final BleCallback<byte[]> delegate;

    public CacheBytesCallback(BleCallback<byte[]> callback, GattCache.CacheInterceptor interceptor, GattCache gattCache, BluetoothDevice2 device, Interceptor.Chain chain) {
        this.callback = callback;
        this.interceptor = interceptor;
        this.gattCache = gattCache;
        this.device = device;
        this.chain = chain;
        this.delegate = callback;
    }


    @Override
    public void onSuccess(byte[] value) {
        d_2.l(value, "value");
        GattCache.CacheInterceptor interceptor = this.interceptor;
        GattCache gattCache = this.gattCache;
        BluetoothDevice2 device = this.device;
        Interceptor.Chain chain = this.chain;
        // Every wrapper of this cache locks on the interceptor object, so remove and put calls
        // from results arriving on different threads never interleave on the LinkedHashMap.
        synchronized (interceptor) {
            // Removing first makes the following put move the key to the end of the insertion
            // order: with entries A then B, refreshing A leaves B then A.
            gattCache.entries.remove(device.macAddress);
            ConnectionSession session = chain.getConnection();
            // If the chain has no connection, the entry stays removed.
            if (session != null) {
                gattCache.entries.put(device.macAddress,session);
            }
        }
        // The caller runs only after the lock is released.
        this.callback.onSuccess(value);
    }

    @Override
    public void onError(BleError error) {
        d_2.l(error, "error");
        GattCache.CacheInterceptor interceptor = this.interceptor;
        GattCache gattCache = this.gattCache;
        BluetoothDevice2 device = this.device;
        Interceptor.Chain chain = this.chain;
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
