/*
 * Reasons a daylight calibration can fail, with UNKNOWN as the catch-all case.
 */
package com.rensabex.masterconnect.core.data;

public enum DaylightCalibrationError {
    CANCELLED,
    DIM_LEVEL_CHANGED,
    DAYLIGHT_REGULATION_ENABLED,
    BAD_MEASUREMENT,
    TOO_MUCH_VARIATION_IN_MEASUREMENTS,
    UNKNOWN;

    private DaylightCalibrationError() {
    }
}
