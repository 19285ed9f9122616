/*
 * A connection error whose message is dropped when bit 0 of the mask is set.
 */
package com.rensabex.masterconnect.obdazo;

public final class BleGattDeath extends BleConnectionError {
    public BleGattDeath(String str) {
        this(str, 0);
    }

    public BleGattDeath(String str, int i) {
        // Mask 2 keeps the message, because only bit 0 is tested here.
        super((i & 1) != 0 ? null : str, null);
    }
}
