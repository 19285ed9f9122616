/*
 * Receives the outcome of a GATT connection attempt for one device address and reports it to the
 * commissioning caller as a pooled ConnectionSession. On success it looks up the session in the
 * pool by address and forwards it paired with TRUE. On error it logs the pool state, frees a pool
 * slot when the error is a BleGattDeath, logs the state again and forwards the error.
 */
package app.ble.connection;

import androidx.camera.core.d_2;
import androidx.camera.core.impl.utils.executor.e_2;

import app.ble.BleCallback;
import app.ble.BluetoothGattConnection;
import app.ble.ConnectionSession;


import com.rensabex.masterconnect.obdazo.BleError;
import com.rensabex.masterconnect.obdazo.BleGattDeath;
import com.rensabex.masterconnect.obdazo.GattPool;

import kotlin.Pair;

public final class CommissioningCallback implements BleCallback<BluetoothGattConnection> {
    public final CommissioningDependencies context;
    public final String deviceAddress;
    public final BleCallback<Pair<ConnectionSession, Boolean>> delegate;

    public CommissioningCallback(CommissioningDependencies commissioningDependencies, String deviceAddress, BleCallback<Pair<ConnectionSession, Boolean>> bleCallback) {
        this.context = commissioningDependencies;
        this.deviceAddress = deviceAddress;
        this.delegate = bleCallback;
    }

    @Override
    public final void onError(BleError bleError) {
        d_2.l(bleError, "error");
        e_2.logInfo(this, "An error occurred during commissioning. Pool state is as follows:\n" + this.context.pool + ".");
        if (bleError instanceof BleGattDeath) {
            // The device's own pool entry is closed first; if closeAndRemove returns false,
            // removeEldest is tried with (false, false), and when that also returns false, with
            // (true, false).
            if (!this.context.pool.closeAndRemove(this.deviceAddress)) {
                GattPool pool = this.context.pool;
                if (!pool.removeEldest(false, false)) {
                    pool.removeEldest(true, false);
                }
            }
        }
        StringBuilder builder = new StringBuilder("Dispatching an error. Pool state is as follows:\n");
        builder.append(this.context.pool);
        builder.append('.');
        e_2.logInfo(this, builder.toString());
        this.delegate.onError(bleError);
    }

    @Override
    public final void onSuccess(BluetoothGattConnection obj) {
        d_2.l((BluetoothGattConnection) obj, "value");
        ConnectionSession connection = this.context.pool.getConnection(this.deviceAddress);
        // If the pool has no session for the address, the delegate receives neither success nor
        // error.
        if (connection != null) {
            this.delegate.onSuccess(new Pair<>(connection, Boolean.TRUE));
        }
    }
}
