/*
 * BleError subtype passing message and cause up; the no-argument form passes both null.
 */
package com.rensabex.masterconnect.core.ble;

public class BleConnectionError extends BleError {

    /**
     * Unknown error
     */
    public BleConnectionError() {
        super(null, null);
    }

    public BleConnectionError(String message, Throwable cause) {
        super(message, cause);
    }
}
