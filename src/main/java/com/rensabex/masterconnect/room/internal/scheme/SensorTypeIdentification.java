/*
 * Classifies a sensor as MULTI or OCCUPANCY, plus an UNKNOWN constant.
 */
package com.rensabex.masterconnect.room.internal.scheme;

public enum SensorTypeIdentification {

    MULTI, OCCUPANCY, UNKNOWN
}
