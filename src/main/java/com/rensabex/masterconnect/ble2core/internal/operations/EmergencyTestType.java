/*
 * Each emergency test kind carries two parameter texts, one to start the test and one to query its
 * result; DURATION uses "1" and "8".
 */
package com.rensabex.masterconnect.ble2core.internal.operations;

public enum EmergencyTestType {

    FUNCTION("0", "7"),
    DURATION("1", "8");

    private final String startTestParam;
    private final String queryTestResultParam;


    EmergencyTestType(final String startTestParam, final String queryTestResultParam) {
        this.startTestParam = startTestParam;
        this.queryTestResultParam = queryTestResultParam;
    }

}
