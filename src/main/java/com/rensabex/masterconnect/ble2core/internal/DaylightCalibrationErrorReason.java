/*
 * Lists seven reasons a daylight calibration can fail or stop; the enum holds no data.
 */
package com.rensabex.masterconnect.ble2core.internal;

public enum DaylightCalibrationErrorReason {
    CANCELLED,
    DIM_LEVEL_CHANGED,
    DAYLIGHT_REGULATION_ENABLED,
    BAD_MEASUREMENT,
    SETPOINT_MEASUREMENT_TOO_SMALL,
    SETPOINT_NOT_VALID,
    TOO_MUCH_VARIATION_IN_MEASUREMENTS
}
