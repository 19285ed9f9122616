/*
 * Final BleError subtype, so also an IOException; both constructors only forward message and
 * cause, the no-argument form passing nulls.
 */
package com.rensabex.masterconnect.core.ble;

public final class BluetoothPermissionDeniedError extends BleError {

    /**
     *  Bluetooth permissions denied
     */
    public BluetoothPermissionDeniedError() {
        super(null, null);
    }

    /**
     *  Bluetooth permissions denied
     */
    public BluetoothPermissionDeniedError(String message, Throwable cause) {
        super(message, cause);
    }
}
