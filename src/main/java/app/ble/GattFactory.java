/*
 * Callers get the connection object back at once and learn whether opening it worked only through
 * bleCallback.
 */
package app.ble;

/**
 * Opens a GATT connection to the device at the given address; the result arrives through the
 * callback, and the returned connection is the one being opened.
 */
public interface GattFactory {
    BluetoothGattConnection connect(String deviceAddress, BleCallback<BluetoothGattConnection> bleCallback);
}
