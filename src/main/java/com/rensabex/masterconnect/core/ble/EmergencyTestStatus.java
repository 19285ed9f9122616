/*
 * Enum of five statuses, each holding a private int code, negative for NO_RESULT and UNKNOWN.
 */
package com.rensabex.masterconnect.core.ble;

public enum EmergencyTestStatus {
    PENDING(0),
    IN_PROGRESS(1),
    COMPLETED(2),
    NO_RESULT(-1),
    UNKNOWN(-2);

    private final int code;
    EmergencyTestStatus(int code) {
        this.code = code;
    }
}
