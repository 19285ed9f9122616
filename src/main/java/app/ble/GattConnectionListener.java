/*
 * Turns one connection-state change or error from the GATT callback dispatcher into a single
 * success or failure on a BleCallback. Both handlers first remove this listener from the
 * dispatcher's connectionStateListeners under that list's lock, and only then report. A successful
 * connect hands the AndroidBluetoothGatt itself to the callback as the connection.
 */
package app.ble;

import com.rensabex.masterconnect.obdazo.AndroidBluetoothGatt;
import com.rensabex.masterconnect.obdazo.BleConnectionCongested;
import com.rensabex.masterconnect.obdazo.BleConnectionError;
import com.rensabex.masterconnect.obdazo.BleDisconnectedByPeer;
import com.rensabex.masterconnect.obdazo.BleGattDeath;
import com.rensabex.masterconnect.obdazo.BleGattError;

import java.util.Objects;

import app.ble.connection.BleGattCallbackDispatcher;

public final class GattConnectionListener implements BleGattCallbackDispatcher.ConnectionStateListener {

    public final AndroidBluetoothGatt gatt;

    public final BleCallback<BluetoothGattConnection> callback;

    public GattConnectionListener(AndroidBluetoothGatt androidBluetoothGatt, BleCallback<BluetoothGattConnection> bleCallback) {
        this.gatt = androidBluetoothGatt;
        this.callback = bleCallback;
    }

    @Override // app.ble.connection.BleGattCallbackDispatcher.ConnectionStateListener
    public final void onConnectionStateChanged(int status, int newState) {
        AndroidBluetoothGatt androidBluetoothGatt = this.gatt;
        BleGattCallbackDispatcher bleGattCallbackDispatcher = androidBluetoothGatt.dispatcher;
        Objects.requireNonNull(bleGattCallbackDispatcher);
        // Locking the list guards the removal against concurrent changes by other code that holds
        // the same lock.
        synchronized (bleGattCallbackDispatcher.connectionStateListeners) {
            bleGattCallbackDispatcher.connectionStateListeners.remove(this);
        }
        // 2 is the connected state
        if (status == 0 && 2 == newState) {
            this.callback.onSuccess(androidBluetoothGatt);
            return;
        }
        BleCallback<BluetoothGattConnection> bleCallback = this.callback;
        // Statuses are checked in the order 143, 19, 133, then a catch-all. The 143 and 19 cases
        // only apply when newState is not the connected state. For example, status 143 with
        // newState 2 falls through to the catch-all.
        if (143 == status && 2 != newState) {
            bleCallback.onError(new BleConnectionCongested());
            return;
        }
        if (19 == status && 2 != newState) {
            bleCallback.onError(new BleDisconnectedByPeer());
        } else if (133 == status) {
            // Status 133 maps to BleGattDeath whatever newState is.
            bleCallback.onError(new BleGattDeath((String) null, 3));
        } else {
            // The message joins both codes. For example, status 8 and newState 0 give "8 0".
            bleCallback.onError(new BleConnectionError(status + " " + newState, 4));
        }
    }

    @Override // app.ble.connection.BleGattCallbackDispatcher.ConnectionStateListener
    public final void onError(BleGattError bleGattError) {
        AndroidBluetoothGatt androidBluetoothGatt = this.gatt;
        BleGattCallbackDispatcher bleGattCallbackDispatcher = androidBluetoothGatt.dispatcher;
        Objects.requireNonNull(bleGattCallbackDispatcher);
        synchronized (bleGattCallbackDispatcher.connectionStateListeners) {
            bleGattCallbackDispatcher.connectionStateListeners.remove(this);
        }
        // Passes the dispatcher's error through unchanged.
        this.callback.onError(bleGattError);
    }
}
