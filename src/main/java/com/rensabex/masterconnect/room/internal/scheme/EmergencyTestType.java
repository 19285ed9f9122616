/*
 * Two-value enum naming emergency test kinds; constants carry no data.
 */
package com.rensabex.masterconnect.room.internal.scheme;

public enum EmergencyTestType {

    FUNCTION,
    DURATION;
}
