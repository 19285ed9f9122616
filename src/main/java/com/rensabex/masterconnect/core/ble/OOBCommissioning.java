/*
 * Two modes, each holding a shouldGenerateShortAddress flag that is true only for
 * GENERATE_AND_SET.
 */
package com.rensabex.masterconnect.core.ble;

public enum OOBCommissioning {
    AWAIT_AND_READOUT(false),
    GENERATE_AND_SET(true);

    private final boolean shouldGenerateShortAddress;

    OOBCommissioning(boolean shouldGenerateShortAddress) {
        this.shouldGenerateShortAddress = shouldGenerateShortAddress;
    }
}
