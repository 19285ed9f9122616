/*
 * A BleError carrying the given message and no cause.
 */
package com.rensabex.masterconnect.obdazo;

public final class DiscoveryError extends BleError {
    public DiscoveryError(String str) {
        super(str, null);
    }
}
