/*
 * Enum with two constants and no fields or behavior.
 */
package com.rensabex.masterconnect.core.ble;

public enum LightCapability {
    IS_DIMMABLE,
    IS_EMERGENCY
}
