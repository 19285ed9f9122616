/*
 * A permission error with no message or cause, sitting directly under BleError.
 */
package com.rensabex.masterconnect.obdazo;

public final class LocationPermissionError extends BleError {
    public LocationPermissionError() {
        super(null, null);
    }
}
