/*
 * Enum with two constants and no fields or behavior.
 */
package com.rensabex.masterconnect.core.ble;

public enum SecurityMode {
    IF_OPERATIONAL,
    DEFAULT;
}
