/*
 * Lists emergency test outcomes, each fixed to an int code at construction: codes 0x00 through
 * 0x0A run consecutively, and four further constants take the negative codes -0x01 to -0x04, so
 * all fifteen codes are distinct.
 */
package com.rensabex.masterconnect.room.internal.scheme;

public enum LightEmergencyTestResult {

    NO_FAILURE(0x00),
    CIRCUIT_FAILURE(0x01),
    BATTERY_FAILURE(0x02),
    BATTERY_DURATION_FAILURE(0x03),
    EMERGENCY_LAMP_FAILURE(0x04),
    INHIBIT_MODE(0x05),
    EXTENDED_EMERGENCY_MODE(0x06),
    TEST_INTERRUPTED(0x07),
    OTHER_TEST_IN_PROGRESS(0x08),
    DRIVER_NOT_AVAILABLE(0x09),
    MULTIPLE_DRIVERS_DETECTED(0x0A),
    UNKNOWN(-0x01),
    TEST_IN_PROGRESS(-0x02),
    FAILED_TO_FETCH(-0x03),
    PENDING(-0x04);

    private final int code;

     LightEmergencyTestResult(int code) {
        this.code = code;
    }
}
