package com.rensabex.masterconnect.core.ble;

import androidx.camera.core.d_2;

/**
 * Catchable as BleError; bleMessage is checked after super(), which Java requires to come first.
 */
public class UnexpectedBleMessageError extends BleError {
    /**
     * When an unexpected BLE message is received
     */
    public UnexpectedBleMessageError(byte[] bleMessage, String message, Throwable cause) {
        super(message, cause);
        d_2.l(bleMessage, "bleMessage");
    }
}
