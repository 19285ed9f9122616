/*
 * A Bluetooth error with no message or cause, sitting directly under BleError.
 */
package com.rensabex.masterconnect.obdazo;

public final class BluetoothDisabledError extends BleError {
    public BluetoothDisabledError() {
        super(null, null);
    }
}
