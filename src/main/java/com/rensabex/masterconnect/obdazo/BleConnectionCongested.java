/*
 * A connection error created with neither a message nor a cause.
 */
package com.rensabex.masterconnect.obdazo;

public final class BleConnectionCongested extends BleConnectionError {
    public BleConnectionCongested() {
        super(null, null);
    }
}
