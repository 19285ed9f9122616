/*
 * Enum with three constants and no fields or behavior.
 */
package com.rensabex.masterconnect.core.ble;

public enum GpdType {
    SWITCH,
    OCCUPANCY_SENSOR,
    MULTI_SENSOR;
}
