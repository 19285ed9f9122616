/*
 * Wraps another GattFactory. Each connect first gets the connection from the delegate, then calls
 * removeSession for the same address on the shared SessionStore, and returns the connection. If
 * delegate.connect throws, no session is removed.
 */
package app.ble.security;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ble.BleCallback;
import app.ble.GattFactory;
import app.ble.BluetoothGattConnection;

public final class ReleasingConnector implements GattFactory {
    public final GattFactory delegate;
    public final SessionStore sessions;

    public ReleasingConnector(@NotNull GattFactory delegate, SessionStore sessions) {
        this.delegate = delegate;
        this.sessions = sessions;
    }

    @NotNull
    @Override
    public BluetoothGattConnection connect(@NotNull String deviceAddress, @Nullable BleCallback<BluetoothGattConnection> callback) {
        BluetoothGattConnection connection = delegate.connect(deviceAddress, callback);
        sessions.removeSession(deviceAddress);
        return connection;
    }
}
