/*
 * BleError subtype forwarding message and cause; LocationPermissionDeniedError extends it.
 */
package com.rensabex.masterconnect.core.ble;

public class BleDiscoveryError extends BleError {
    public BleDiscoveryError(String message, Throwable cause) {
        super(message, cause);
    }
}
