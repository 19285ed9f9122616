/*
 * Final BleDiscoveryError subtype, so catching BleDiscoveryError or IOException also catches it;
 * constructors forward message and cause.
 */
package com.rensabex.masterconnect.core.ble;

public final class LocationPermissionDeniedError extends BleDiscoveryError {
    /**
     *  Location permission denied
     */
    public LocationPermissionDeniedError() {
        super(null, null);
    }


    /**
     *  Location permission denied
     */
    public LocationPermissionDeniedError(String message, Throwable cause) {
        super(message, cause);
    }
}
