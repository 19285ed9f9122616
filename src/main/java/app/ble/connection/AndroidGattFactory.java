/*
 * Opens a GATT connection to a device address. It resolves the remote device through the system
 * BluetoothManager, wraps it in an AndroidBluetoothGatt, and registers a GattConnectionListener
 * built from that wrapper and the caller's BleCallback on the wrapper's dispatcher. It then starts
 * connectGatt with the dispatcher as the callback. The wrapper is returned at once, and connection
 * outcomes arrive later through the callback.
 */
package app.ble.connection;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import androidx.camera.core.d_2;

import app.ble.BleCallback;
import app.ble.BluetoothGattConnection;
import app.ble.ConnectionConfig;
import app.ble.GattConnectionListener;
import app.ble.GattFactory;

import com.rensabex.masterconnect.obdazo.AndroidBluetoothGatt;
import com.rensabex.masterconnect.obdazo.BleGattDeath;

import java.util.Objects;

public final class AndroidGattFactory implements GattFactory {
    public final ConnectionConfig connectionConfig;
    public final Context context;

    public AndroidGattFactory(Context context) {
        // autoConnect is fixed to false here, so every connect call asks Android for a direct
        // connection rather than a background one.
        ConnectionConfig connectionConfig = new ConnectionConfig(false);
        this.context = context;
        this.connectionConfig = connectionConfig;
    }

    @Override
    public final BluetoothGattConnection connect(String deviceAddress, BleCallback<BluetoothGattConnection> bleCallback) {
        d_2.l(deviceAddress, "deviceAddress");
        Context context = this.context;
        boolean autoConnect = this.connectionConfig.autoConnect;
        d_2.l(context, "context");
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(BluetoothManager.class);
        // getRemoteDevice rejects a malformed address with IllegalArgumentException, which
        // propagates to the caller instead of reaching bleCallback.
        BluetoothDevice remoteDevice = bluetoothManager.getAdapter().getRemoteDevice(deviceAddress);
        d_2.k(remoteDevice, "manager.adapter.getRemot…Address\n                )");
        AndroidBluetoothGatt androidBluetoothGatt = new AndroidBluetoothGatt(remoteDevice, bluetoothManager);
        GattConnectionListener gattConnectionListener = new GattConnectionListener(androidBluetoothGatt, bleCallback);
        BleGattCallbackDispatcher bleGattCallbackDispatcher = androidBluetoothGatt.dispatcher;
        Objects.requireNonNull(bleGattCallbackDispatcher);
        // Registration happens before connectGatt is called, so the listener is already in place
        // when the dispatcher receives its first connection-state event.
        synchronized (bleGattCallbackDispatcher.connectionStateListeners) {
            bleGattCallbackDispatcher.connectionStateListeners.add(gattConnectionListener);
        }
        androidBluetoothGatt.gatt = remoteDevice.connectGatt(context, autoConnect, androidBluetoothGatt.dispatcher, 2);
        // connectGatt returns null when the connection cannot be started
        if (androidBluetoothGatt.gatt == null) {
            BleGattCallbackDispatcher failedDispatcher = androidBluetoothGatt.dispatcher;
            Objects.requireNonNull(failedDispatcher);
            synchronized (failedDispatcher.pendingConnectionStateListeners) {
                failedDispatcher.pendingConnectionStateListeners.remove(gattConnectionListener);
            }
            // A start failure is reported through the callback, not thrown, and the wrapper is
            // still returned below with its gatt field null.
            bleCallback.onError(new BleGattDeath("Cannot connect to GATT!", 2));
        }
        return androidBluetoothGatt;
    }
}
