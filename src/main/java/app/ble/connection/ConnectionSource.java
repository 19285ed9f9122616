/*
 * Declares a contract for accepting a GATT connection and reporting readiness.
 */
package app.ble.connection;

import app.ble.BluetoothGattConnection;

public interface ConnectionSource {
    boolean accept(BluetoothGattConnection connection);
    boolean isReady();
}
