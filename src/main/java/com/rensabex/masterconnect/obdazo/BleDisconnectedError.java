/*
 * A GATT-level error with no message or cause; it is not a BleConnectionError.
 */
package com.rensabex.masterconnect.obdazo;

public final class BleDisconnectedError extends BleGattError {
    public BleDisconnectedError() {
        super(null, null);
    }
}
