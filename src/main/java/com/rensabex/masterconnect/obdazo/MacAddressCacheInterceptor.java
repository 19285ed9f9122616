/*
 * Keeps a map from MAC address to the last known device name and uses it to fill in devices whose
 * name is null before each request goes to the next interceptor in the chain. The map is fed from
 * two places: successful connections, whose session's GATT device supplies the MAC and name, and
 * discovery results, read advertisement by advertisement. Every device operation, connect
 * included, passes its device through withCachedName and is otherwise forwarded with the same
 * chain. Only connect and discovery wrap the caller's callback, and errors on both pass straight
 * through without touching the map.
 */
package com.rensabex.masterconnect.obdazo;

import app.ble.Advertisement;
import app.ble.BleCallback;
import app.ble.BluetoothCharacteristicSpec;
import app.ble.BluetoothDevice2;
import app.ble.ConnectionSession;
import app.ble.DiscoveryRequest;
import app.ble.GattListener;
import app.ble.ResultListener;

import java.util.HashMap;
import java.util.List;

public final class MacAddressCacheInterceptor implements Interceptor {
    /**
     * Maps MAC address to the last known name; a value can be null when neither the device nor the
     * cache had a name. Connect and discovery callbacks both write it, and the discovery path does
     * so while holding the map's monitor.
     */
    public final HashMap<String, String> deviceNames = new HashMap<>();

    // Fills in a missing device name from the names cached by MAC address
    public final BluetoothDevice2 withCachedName(BluetoothDevice2 bluetoothDevice2) {
        // Only a null name is filled in; a device that already has a name, even an empty one, is
        // returned as it is.
        if (bluetoothDevice2.name == null) {
            String cachedName = this.deviceNames.get(bluetoothDevice2.macAddress);
            // A missing entry and an entry stored as null both leave the device unchanged.
            if (cachedName != null) {
                String macAddress = bluetoothDevice2.macAddress;
                androidx.camera.core.d_2.l(macAddress, "macAddress");
                // The passed device is not changed; a new one is built with the same MAC and the
                // cached name. For example, device (M1, null) with cache {M1: N1} becomes (M1,
                // N1).
                bluetoothDevice2 = new BluetoothDevice2(macAddress, cachedName);
            }
        }
        return bluetoothDevice2;
    }

    @Override
    public void connect(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BleCallback<ConnectionSession> bleCallback) {
        androidx.camera.core.d_2.l(chain, "chain");
        androidx.camera.core.d_2.l(bluetoothDevice2, "device");
        androidx.camera.core.d_2.l(bleCallback, "callback");
        // The next interceptor is taken from the chain, while the same chain object is passed on
        // for it to continue.
        Interceptor next = chain.next();
        BluetoothDevice2 withCachedName = withCachedName(bluetoothDevice2);
        // The anonymous callback below captures this map and writes to it when the connection
        // succeeds.
        final HashMap<String, String> hashMap = this.deviceNames;
        next.connect(chain, withCachedName, new BleCallback<ConnectionSession>() {
            @Override
            public void onError(BleError bleError) {
                androidx.camera.core.d_2.l(bleError, "error");
                // A failed connection leaves the map untouched and reports the error as received.
                bleCallback.onError(bleError);
            }

            @Override
            public void onSuccess(ConnectionSession connectionSession) {
                androidx.camera.core.d_2.l(connectionSession, "value");
                HashMap<String, String> hashMap2 = hashMap;
                // The key and name come from the connected session's GATT device, not from the
                // device this request was given.
                String macAddress = connectionSession.getGatt().getDevice().macAddress;
                String name = connectionSession.getGatt().getDevice().name;
                // Falls back to the cached name so that a name seen earlier is not replaced by
                // null; if both are null, null is stored under the MAC.
                if (name == null) {
                    name = hashMap.get(macAddress);
                }
                // The map is updated before the caller hears of the success, so lookups made from
                // its callback already see this entry.
                hashMap2.put(macAddress, name);
                bleCallback.onSuccess(connectionSession);
            }
        });
    }

    @Override
    public void disconnect(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BleCallback<BluetoothDevice2> bleCallback) {
        androidx.camera.core.d_2.l(chain, "chain");
        androidx.camera.core.d_2.l(bluetoothDevice2, "device");
        androidx.camera.core.d_2.l(bleCallback, "callback");
        // Disconnect is not wrapped; only the device name may be filled in before forwarding.
        chain.next().disconnect(chain, withCachedName(bluetoothDevice2), bleCallback);
    }

    @Override
    public void execute(Interceptor.Chain chain, DiscoveryRequest discoveryRequest, ResultListener resultListener) {
        androidx.camera.core.d_2.l(chain, "chain");
        androidx.camera.core.d_2.l(discoveryRequest, "request");
        final HashMap<String, String> hashMap = this.deviceNames;
        chain.next().execute(chain, discoveryRequest, new ResultListener() {
            @Override
            public void onError(BleError error) {
                // Discovery errors pass through and leave the map as it was.
                resultListener.onError(error);
            }

            @Override
            public void onSuccess(List<Advertisement> list) {
                // Holding the map's monitor keeps this batch of updates from interleaving with
                // another synchronized batch.
                synchronized (hashMap) {
                    for (Advertisement advertisement : list) {
                        String macAddress = advertisement.macAddress;
                        String deviceName = advertisement.deviceName;
                        // This uses the same fallback as connections: an advertisement without a
                        // name keeps the name cached earlier instead of erasing it.
                        if (deviceName == null) {
                            deviceName = hashMap.get(macAddress);
                        }
                        hashMap.put(macAddress, deviceName);
                    }
                }
                // The list is passed on unchanged, so advertisements that had no name still carry
                // none; only the map learned from them.
                resultListener.onSuccess(list);
            }
        });
    }

    @Override
    public void observeCharacteristic(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BluetoothCharacteristicSpec bluetoothCharacteristicSpec, GattListener gattListener) {
        androidx.camera.core.d_2.l(chain, "chain");
        androidx.camera.core.d_2.l(bluetoothDevice2, "device");
        androidx.camera.core.d_2.l(bluetoothCharacteristicSpec, "characteristicSpec");
        androidx.camera.core.d_2.l(gattListener, "listener");
        // Observation is forwarded with the caller's own listener; only the device may gain a
        // cached name.
        chain.next().observeCharacteristic(chain, withCachedName(bluetoothDevice2), bluetoothCharacteristicSpec, gattListener);
    }

    @Override
    public void readCharacteristic(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BluetoothCharacteristicSpec bluetoothCharacteristicSpec, BleCallback<byte[]> bleCallback) {
        androidx.camera.core.d_2.l(chain, "chain");
        androidx.camera.core.d_2.l(bluetoothDevice2, "device");
        androidx.camera.core.d_2.l(bluetoothCharacteristicSpec, "characteristicSpec");
        androidx.camera.core.d_2.l(bleCallback, "callback");
        // As with the other device operations, the read goes out with the caller's callback, and
        // its result is not cached.
        chain.next().readCharacteristic(chain, withCachedName(bluetoothDevice2), bluetoothCharacteristicSpec, bleCallback);
    }

    @Override
    public void readRssi(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BleCallback<Integer> bleCallback) {
        androidx.camera.core.d_2.l(chain, "chain");
        androidx.camera.core.d_2.l(bluetoothDevice2, "device");
        androidx.camera.core.d_2.l(bleCallback, "callback");
        chain.next().readRssi(chain, withCachedName(bluetoothDevice2), bleCallback);
    }

    @Override
    public void requestMtu(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, int i, BleCallback<Integer> bleCallback) {
        androidx.camera.core.d_2.l(chain, "chain");
        androidx.camera.core.d_2.l(bluetoothDevice2, "device");
        androidx.camera.core.d_2.l(bleCallback, "callback");
        // The requested MTU value i is passed on unchanged.
        chain.next().requestMtu(chain, withCachedName(bluetoothDevice2), i, bleCallback);
    }

    @Override
    public void writeCharacteristic(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BluetoothCharacteristicSpec bluetoothCharacteristicSpec, byte[] bArr, BleCallback<byte[]> bleCallback) {
        androidx.camera.core.d_2.l(chain, "chain");
        androidx.camera.core.d_2.l(bluetoothDevice2, "device");
        androidx.camera.core.d_2.l(bluetoothCharacteristicSpec, "characteristicSpec");
        androidx.camera.core.d_2.l(bArr, "value");
        androidx.camera.core.d_2.l(bleCallback, "callback");
        // The bytes and the callback are forwarded as given; only the device may be swapped.
        chain.next().writeCharacteristic(chain, withCachedName(bluetoothDevice2), bluetoothCharacteristicSpec, bArr, bleCallback);
    }

    @Override
    public void writeCharacteristicWithoutResponse(Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BluetoothCharacteristicSpec bluetoothCharacteristicSpec, byte[] bArr, BleCallback<byte[]> bleCallback) {
        androidx.camera.core.d_2.l(chain, "chain");
        androidx.camera.core.d_2.l(bluetoothDevice2, "device");
        androidx.camera.core.d_2.l(bluetoothCharacteristicSpec, "characteristicSpec");
        androidx.camera.core.d_2.l(bArr, "value");
        androidx.camera.core.d_2.l(bleCallback, "callback");
        // This is forwarded the same way as writeCharacteristic, through the next interceptor's
        // no-response call.
        chain.next().writeCharacteristicWithoutResponse(chain, withCachedName(bluetoothDevice2), bluetoothCharacteristicSpec, bArr, bleCallback);
    }
}
