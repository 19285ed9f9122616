/*
 * Zone categories: occupancy, emergency, empty or unknown.
 */
package com.rensabex.masterconnect.core.data;

public enum ZoneType {
    OCCUPANCY,
    EMERGENCY,
    EMPTY,
    UNKNOWN;

    private ZoneType() {
    }
}
