/*
 * Contract for one open GATT link to a device. It covers service discovery and refresh, MTU and
 * RSSI requests, characteristic reads and writes, and notification subscriptions, and reports
 * results through BleCallback or GattListener. getCharacteristic turns a spec into the
 * BluetoothCharacteristic object that the read, write and notification methods take.
 */
package app.ble;

import com.rensabex.masterconnect.obdazo.ByteTransform;

import java.util.List;

import writers.CharacteristicWriter;

public interface BluetoothGattConnection {

    void close();

    BluetoothCharacteristic getCharacteristic(BluetoothCharacteristicSpec spec);

    BluetoothDevice2 getDevice();

    List<BluetoothService> getServices();

    boolean isConnected();

    boolean isNotifying();

    void refreshServices(BleCallback<List<BluetoothService>> callback);

    void discoverServices(BleCallback<List<BluetoothService>> callback);

    void setConnectionListener(ByteTransform listener);

    void readRssi(BleCallback<Integer> callback);

    int getSubscriptionCount();

    void requestMtu(int requestedMtu, BleCallback<Integer> callback);

    void readCharacteristic(BluetoothCharacteristic characteristic, BleCallback<byte[]> callback);

    /**
     * Writes take a CharacteristicWriter for the characteristic instead of raw bytes.
     */
    void writeCharacteristic(BluetoothCharacteristic characteristic, CharacteristicWriter<BluetoothCharacteristic> valueProvider, BleCallback<byte[]> callback);

    /**
     * Takes its value from a writer in the same way as writeCharacteristic, but performs a write
     * without response.
     */
    void writeCharacteristicNoResponse(BluetoothCharacteristic characteristic, CharacteristicWriter<BluetoothCharacteristic> valueProvider, BleCallback<byte[]> callback);

    void enableNotifications(BluetoothCharacteristic characteristic, GattListener listener);

    void disableNotifications(BluetoothCharacteristic characteristic, GattListener listener);
}
