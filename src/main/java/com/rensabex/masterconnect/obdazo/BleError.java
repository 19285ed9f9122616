package com.rensabex.masterconnect.obdazo;

import java.io.IOException;

public class BleError extends IOException {
    public BleError() {
        // Because 3 & 1 is 1, an error built with no arguments always has a null message.
        this(null, 3);
    }

    // When bit 0 of the mask is set, the message is dropped
    public BleError(String str, int i) {
        super((i & 1) != 0 ? null : str, null);
    }

    public BleError(String str) {
        this(str, 0);
    }

    public BleError(String str, Throwable th) {
        super(str, th);
    }
}
