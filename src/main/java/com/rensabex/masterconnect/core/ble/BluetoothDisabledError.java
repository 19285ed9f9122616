/*
 * Final BleError subtype, so also an IOException; the no-argument form passes null message and
 * cause.
 */
package com.rensabex.masterconnect.core.ble;

public final class BluetoothDisabledError extends BleError {

    /**
     * BT disabled
     */
    public BluetoothDisabledError() {
        super(null, null);
    }

    public BluetoothDisabledError(String message, Throwable cause) {
        super(message, cause);
    }
}
