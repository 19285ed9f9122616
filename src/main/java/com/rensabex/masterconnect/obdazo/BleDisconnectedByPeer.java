/*
 * A connection error with no message and no cause, catchable as BleConnectionError.
 */
package com.rensabex.masterconnect.obdazo;

public final class BleDisconnectedByPeer extends BleConnectionError {
    public BleDisconnectedByPeer() {
        super(null, null);
    }
}
