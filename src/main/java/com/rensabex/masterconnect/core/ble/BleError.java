package com.rensabex.masterconnect.core.ble;

import java.io.IOException;

/**
 * Subclass of IOException, so every BLE error here is checked and caught by IOException handlers.
 */
public class BleError extends IOException {

    /**
     * Unknown error
     */
    public BleError() {
        super(null, null);
    }

    /**
     * Generic error, with optional message and cause
     */
    public BleError(String message, Throwable cause) {
        super(message, cause);
    }
}
