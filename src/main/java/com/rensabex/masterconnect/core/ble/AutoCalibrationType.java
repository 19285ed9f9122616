/*
 * Enum with two constants and no fields or behavior.
 */
package com.rensabex.masterconnect.core.ble;

public enum AutoCalibrationType {
    WITH_MULTI_SENSOR,
    WITHOUT_MULTI_SENSOR
}
