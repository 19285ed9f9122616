/*
 * Recognised switch identities, with UNKNOWN for anything not matched.
 */
package com.rensabex.masterconnect.core.data;

public enum SwitchIdentification {
    FOH,
    ILLUMRA,
    LEGRAND,
    PHILIPS_LEGACY,
    SWS200,
    UBISYS,
    UNKNOWN;

    private SwitchIdentification() {
    }
}
