/*
 * Enumerates emergency test outcomes, each with an int code: 0x00 to 0x0A for reported results and
 * negative codes for states without a result. The static block groups the values into failed and
 * completed sets from the successful and undetermined sets.
 */
package com.rensabex.masterconnect.core.ble;

import androidx.camera.core.d_2;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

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
    UNKNOWN(-1),
    TEST_IN_PROGRESS(-2),
    FAILED_TO_FETCH(-3),
    PENDING(-4);

    private final int code;

    LightEmergencyTestResult(int code) {
        this.code = code;
    }

    public static final Companion Companion = new Companion();
    /**
     * Static field initializers run in source order before the static block, so this set and
     * undeterminedTestResults are filled when the block reads them.
     */
    private static final Set<LightEmergencyTestResult> successfulTests = d_2.v(NO_FAILURE);
    private static final Set<LightEmergencyTestResult> failedTestResults;
    private static final Set<LightEmergencyTestResult> undeterminedTestResults = ArraysKt.toSet(new LightEmergencyTestResult[] {TEST_IN_PROGRESS, FAILED_TO_FETCH, PENDING});
    private static final Set<LightEmergencyTestResult> completedTestResults;

    public static final class Companion {
    }


    static {
        Set<LightEmergencyTestResult> allTestResults = ArraysKt.toSet(LightEmergencyTestResult.values());
        // Sized from the two sets' combined count; a value in both is kept once.
        LinkedHashSet<LightEmergencyTestResult> knownTests = new LinkedHashSet<>(MapsKt.mapCapacity(successfulTests.size() + undeterminedTestResults.size()));
        knownTests.addAll(successfulTests);
        CollectionsKt.addAll(knownTests, undeterminedTestResults);
        // Failed is every value outside the successful and undetermined sets.
        failedTestResults = SetsKt.minus(allTestResults, knownTests);
        // Completed is every value except TEST_IN_PROGRESS, FAILED_TO_FETCH and PENDING, so it
        // includes NO_FAILURE, UNKNOWN and the codes 0x01 to 0x0A.
        completedTestResults = SetsKt.minus(ArraysKt.toSet(LightEmergencyTestResult.values()), undeterminedTestResults);
    }
}
