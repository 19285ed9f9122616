package com.rensabex.masterconnect.obdazo;

/**
 * Both constructors end in BleGattError's Throwable constructor, so no cause is attached when an
 * int mask is passed.
 */
public class BleConnectionError extends BleGattError {
    // When bit 1 of the mask is set, the message is dropped
    public BleConnectionError(String str, int i) {
        // For example, i = 2 or i = 3 gives a null message, while i = 1 keeps it.
        super((i & 2) != 0 ? null : str, null);
    }

    public BleConnectionError(String str, Throwable th) {
        super(str, th);
    }
}
