/*
 * Two modes for emergency time synchronization, with ordinals 0 and 1.
 */
package com.rensabex.masterconnect.sdk.internal.routines.emergency.synctime;

public enum EmergencySynchronizeTimeMode {
    ALWAYS,
    IF_NEEDED
}
