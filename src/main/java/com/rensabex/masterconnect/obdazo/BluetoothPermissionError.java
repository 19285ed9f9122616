/*
 * A Bluetooth error with no message or cause, sitting directly under BleError.
 */
package com.rensabex.masterconnect.obdazo;

public final class BluetoothPermissionError extends BleError {
    public BluetoothPermissionError() {
        super(null, null);
    }
}
