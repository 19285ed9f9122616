/*
 * Distinguishes two device variants, SSKU and NON_SSKU.
 */
package com.rensabex.masterconnect.ble2core.internal.operations;

public enum DeviceVersion {
    SSKU,
    NON_SSKU
}
