/*
 * Three decommissioning modes: regular, fallback or local.
 */
package com.rensabex.masterconnect.core.data;

public enum DecommissioningType {
    REGULAR,
    FALLBACK,
    LOCAL;

    private DecommissioningType() {
    }
}
