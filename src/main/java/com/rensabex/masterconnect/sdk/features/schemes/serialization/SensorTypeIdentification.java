/*
 * Enumerates three constants: MULTI, OCCUPANCY and UNKNOWN.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

public enum SensorTypeIdentification {
    MULTI, OCCUPANCY, UNKNOWN
}
