package com.rensabex.masterconnect.obdazo;

/**
 * Passing a null second argument selects the Throwable constructor, so no cause is set.
 */
public class BleGattError extends BleError {
    // When bit 0 of the mask is set, the message is dropped
    public BleGattError(String str, int i) {
        super((i & 1) != 0 ? null : str, null);
    }

    public BleGattError() {
        this(null, 1);
    }

    public BleGattError(String str) {
        this(str, 0);
    }

    public BleGattError(String str, Throwable th) {
        super(str, th);
    }
}
