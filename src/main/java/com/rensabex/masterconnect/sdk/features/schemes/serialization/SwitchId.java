/*
 * Eight named switch identifiers, UNKNOWN among them.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

public enum SwitchId {
    FOH, ILLUMRA, LEGRAND, PHILIPS_2_BUTTON, PHILIPS_4_BUTTON, SWS200, UBISYS, UNKNOWN
}
