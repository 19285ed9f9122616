/*
 * Seven switch identifications: six named kinds plus UNKNOWN, carrying no data.
 */
package com.rensabex.masterconnect.room.internal.scheme;

public enum SwitchIdentification {
    FOH,
    ILLUMRA,
    LEGRAND,
    PHILIPS_LEGACY,
    SWS200,
    UBISYS,
    UNKNOWN
}
