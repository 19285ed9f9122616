/*
 * Keeps the connection session of each Bluetooth device, keyed by MAC address, and keeps it
 * current from inside an interceptor chain. CacheInterceptor forwards every operation to
 * chain.next() unchanged except for the callback, which it replaces with a wrapper from this
 * package. When the result arrives, the wrapper updates entries and then calls the original. A
 * connect stores the new session, a disconnect removes the entry, and every other operation except
 * discovery puts back whatever chain.getConnection() returns. All these updates lock the single
 * interceptor instance.
 */
package app.ble3;

import com.rensabex.masterconnect.obdazo.Interceptor;

import app.ble.BleCallback;
import app.ble.BluetoothCharacteristicSpec;
import app.ble.BluetoothDevice2;
import app.ble.ConnectionSession;
import app.ble.DiscoveryRequest;
import app.ble.GattListener;
import app.ble.ResultListener;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GattCache {

    public final long expiryMillis;
    /**
     * Insertion-ordered LinkedHashMap with no locking of its own. The wrappers change it only
     * while holding interceptor, and any other code touching it needs the same lock.
     */
    public final Map<String, ConnectionSession> entries = new LinkedHashMap<>();
    /**
     * One instance per cache, whose monitor serves as the lock for entries.
     */
    public final CacheInterceptor interceptor = new CacheInterceptor();

    public GattCache(long expiryMillis) {
        this.expiryMillis = expiryMillis;
    }

    public final class CacheInterceptor implements Interceptor {

        //Each callback is wrapped so the cache entry of the device is updated before the result is passed on

        @Override
        public void connect(Chain chain, BluetoothDevice2 device, BleCallback<ConnectionSession> callback) {
            // No device is passed to this wrapper; it takes the key from the session it receives.
            chain.next().connect(chain, device, new CacheStoreCallback(callback, this, GattCache.this));
        }

        @Override
        public void requestMtu(Chain chain, BluetoothDevice2 device, int requestedSize, BleCallback<Integer> callback) {
            // device and chain are handed over so the wrapper can look up the connection once the
            // result arrives.
            chain.next().requestMtu(chain, device, requestedSize, new CacheMtuCallback(callback,this,GattCache.this,device,chain));
        }

        @Override
        public void readRssi(Chain chain, BluetoothDevice2 device, BleCallback<Integer> callback) {
            chain.next().readRssi(chain, device, new CacheRssiCallback(callback,this,GattCache.this,device,chain));
        }

        @Override
        public void readCharacteristic(Chain chain, BluetoothDevice2 device, BluetoothCharacteristicSpec characteristicSpec, BleCallback<byte[]> callback) {
            chain.next().readCharacteristic(chain, device, characteristicSpec, new CacheBytesCallback(callback,this,GattCache.this,device,chain));
        }

        @Override
        public void writeCharacteristic(Chain chain, BluetoothDevice2 device, BluetoothCharacteristicSpec characteristicSpec, byte[] value, BleCallback<byte[]> callback) {
            chain.next().writeCharacteristic(chain, device, characteristicSpec, value, new CacheWriteCallback(callback,this,GattCache.this,device,chain));
        }

        @Override
        public void writeCharacteristicWithoutResponse(Chain chain, BluetoothDevice2 device, BluetoothCharacteristicSpec characteristicSpec, byte[] value, BleCallback<byte[]> callback) {
            chain.next().writeCharacteristicWithoutResponse(chain, device, characteristicSpec, value, new CacheWriteNoResponseCallback(callback,this,GattCache.this,device,chain));
        }

        @Override
        public void observeCharacteristic(Chain chain, BluetoothDevice2 device, BluetoothCharacteristicSpec characteristicSpec, GattListener listener) {
            chain.next().observeCharacteristic(chain, device, characteristicSpec,new CacheListener(listener,this,GattCache.this,device,chain));
        }

        @Override
        public void disconnect(Chain chain, BluetoothDevice2 device, BleCallback<BluetoothDevice2> callback) {
            // The remove wrapper gets no chain, since it only drops the entry.
            chain.next().disconnect(chain, device, new CacheRemoveCallback(callback,this,GattCache.this,device));
        }

        @Override
        public void execute(Chain chain, DiscoveryRequest discoveryRequest, ResultListener resultListener) {
            //these are not cached, pass through
            chain.next().execute(chain,discoveryRequest,resultListener);
        }
    }

}
