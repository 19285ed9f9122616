package app.ble;

import com.rensabex.masterconnect.obdazo.ConnectionListener;

import java.util.List;

import values.ValueProvider;

/**
 * One GATT connection to a device: service discovery, MTU, RSSI, characteristic reads, writes and
 * notifications, each answered through a callback or listener.
 */
public interface BluetoothGattConnection {

    void close();

    BluetoothCharacteristic getCharacteristic(BluetoothCharacteristicSpec spec);

    BluetoothDevice2 getDevice();

    List<BluetoothService> getServices();

    boolean isConnected();

    boolean isNotifying();

    void refreshServices(BleCallback<List<BluetoothService>> callback);

    void discoverServices(BleCallback<List<BluetoothService>> callback);

    void setConnectionListener(ConnectionListener listener);

    void readRssi(BleCallback<Integer> callback);

    int getMtu();

    void requestMtu(int requestedMtu, BleCallback<Integer> callback);

    void readCharacteristic(BluetoothCharacteristic characteristic, BleCallback<byte[]> callback);

    /**
     * Writes take a ValueProvider for the characteristic instead of raw bytes.
     */
    void writeCharacteristic(BluetoothCharacteristic characteristic, ValueProvider<BluetoothCharacteristic> valueProvider, BleCallback<byte[]> callback);

    void writeCharacteristicNoResponse(BluetoothCharacteristic characteristic, ValueProvider<BluetoothCharacteristic> valueProvider, BleCallback<byte[]> callback);

    void enableNotifications(BluetoothCharacteristic characteristic, GattListener listener);

    void disableNotifications(BluetoothCharacteristic characteristic, GattListener listener);
}
