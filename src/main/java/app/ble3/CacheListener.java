/*
 * Wraps the listener of a characteristic observation. Ready and value events pass straight through
 * and leave the cache alone. Only the terminal events, error and completion, refresh the device's
 * entry from the chain's current connection under the interceptor's lock before reaching the
 * listener.
 */
package app.ble3;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.obdazo.BleError;
import com.rensabex.masterconnect.obdazo.Interceptor;

import app.ble.BluetoothDevice2;
import app.ble.ConnectionSession;
import app.ble.GattListener;

public final class CacheListener implements GattListener {
    public final GattListener listener;
    public final GattCache.CacheInterceptor interceptor;
    public final GattCache gattCache;
    public final BluetoothDevice2 device;
    public final Interceptor.Chain chain;

    /**
     * Same object as listener; the pass-through events use this field and the terminal ones use
     * listener.
     */
    public final GattListener delegate;

    public CacheListener(GattListener listener, GattCache.CacheInterceptor interceptor, GattCache gattCache,
            BluetoothDevice2 device, Interceptor.Chain chain) {
        this.listener = listener;
        this.interceptor = interceptor;
        this.gattCache = gattCache;
        this.device = device;
        this.chain = chain;
        this.delegate = listener;
    }

    @Override
    public void onReady() {
        this.delegate.onReady();
    }

    @Override
    public void onValue(byte[] value) {
        d_2.l(value, "value");
        // Notifications do not touch the cache, so a stream of values takes no lock and does not
        // reorder the entries.
        this.delegate.onValue(value);
    }

    @Override
    public void onError(BleError error) {
        d_2.l(error, "error");
        GattCache.CacheInterceptor interceptor = this.interceptor;
        GattCache gattCache = this.gattCache;
        BluetoothDevice2 device = this.device;
        Interceptor.Chain chain = this.chain;
        // This is the lock the other wrappers of this cache share. The remove before put moves
        // this device to the end of the map's insertion order.
        synchronized (interceptor) {
            gattCache.entries.remove(device.macAddress);
            ConnectionSession session = chain.getConnection();
            // If the chain reports no connection, the device is left out of the cache.
            if (session != null) {
                gattCache.entries.put(device.macAddress,session);
            }
        }
        this.listener.onError(error);
    }

    @Override
    public void onComplete() {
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
        // The listener hears of completion only after the cache update is finished and the lock is
        // released.
        this.listener.onComplete();
    }
}
