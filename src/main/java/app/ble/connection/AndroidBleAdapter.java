/*
 * Adapts a BluetoothScanner to ConnectionSource: the source is ready when the scanner reports
 * itself enabled, and a GATT connection is accepted exactly when it reports that it is notifying.
 */
package app.ble.connection;

import androidx.camera.core.d_2;

import app.ble.BluetoothGattConnection;
import app.ble.BluetoothScanner;

public final class AndroidBleAdapter implements ConnectionSource {
    public final BluetoothScanner bluetoothAdapter;

    public AndroidBleAdapter(BluetoothScanner bluetoothScanner) {
        this.bluetoothAdapter = bluetoothScanner;
    }

    @Override // app.ble.connection.ConnectionSource
    public boolean accept(BluetoothGattConnection bluetoothGattConnection) {
        d_2.l(bluetoothGattConnection, "gatt");
        // A connection that is not notifying is rejected, whatever its other state.
        return bluetoothGattConnection.isNotifying();
    }

    @Override // app.ble.connection.ConnectionSource
    public boolean isReady() {
        return this.bluetoothAdapter.isEnabled();
    }
}
