/*
 * Wraps another GattFactory so that every connection gets a listener tracking a per-device
 * response counter. connect delegates first, then installs a ResponseCounterListener bound to the
 * device address. On each notification the listener reads that address's session from the shared
 * SessionStore. When the session has keys, the counter read from the bytes must be at least the
 * stored status plus one, and the stored status then moves to the received value. Otherwise an
 * IllegalArgumentException is thrown. The bytes are returned unchanged.
 */
package app.ble.security;

import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.core.utils.NumberFunctionsKt;
import com.rensabex.masterconnect.obdazo.ByteTransform;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ble.BleCallback;
import app.ble.GattFactory;
import app.ble.BluetoothGattConnection;

public final class CounterCheckedConnector implements GattFactory {
    public final GattFactory delegate;
    public final SessionStore sessions;

    public CounterCheckedConnector(@NotNull GattFactory delegate, SessionStore sessions) {
        this.delegate = delegate;
        this.sessions = sessions;
    }

    @NotNull
    @Override
    public BluetoothGattConnection connect(@NotNull String deviceAddress, @Nullable BleCallback<BluetoothGattConnection> callback) {
        BluetoothGattConnection bluetoothGattConnection = delegate.connect(deviceAddress, callback);
        bluetoothGattConnection.setConnectionListener(new ResponseCounterListener(deviceAddress));
        return bluetoothGattConnection;
    }

    public final class ResponseCounterListener implements ByteTransform {

        public final String deviceAddress;

        public ResponseCounterListener(@NotNull String deviceAddress) {
            this.deviceAddress = deviceAddress;
        }

        @NotNull
        @Override
        public byte[] transform(byte[] bytes) {
            String formattedHexString = NumberFunctionsKt.toFormattedHexString(bytes);
            androidx.camera.core.impl.utils.executor.e_2.logTagged(this, "ReceivedNotification", formattedHexString);
            SecureSession session = sessions.getSession(deviceAddress);

            if (session.hasKeys()) {
                // The lock is on this listener, so counter updates made through one connection's
                // listener do not interleave.
                synchronized (this) {

                    // The received counter must not fall behind the locally incremented one.
                    int counterReceived = s_2.O(bytes);
                    int counterExpected = session.getStatus();
                    int counterIncremented = counterExpected + 1;
                    session.setStatus(counterIncremented);

                    int counterCurrent = session.getStatus();
                    // Example: stored status 5 becomes 6. A received 6 or 9 is accepted and stored
                    // as-is. A received 5 throws, with the status already left at 6.
                    if (counterReceived >= counterCurrent) {
                        session.setStatus(counterReceived);
                    } else {
                        throw new IllegalArgumentException(
                                "Response counter mismatch. Expected " + counterCurrent + ", but was "
                                        + counterReceived + ".");
                    }

                }
            }

            return bytes;
        }
    }
}
