/*
 * Gives each capability kind a fixed byte index: 18 for trigger and 25 for light.
 */
package com.rensabex.masterconnect.ble2core.ext;

public enum AdvertisementByte {
    TRIGGER_CAPABILITY(18),
    LIGHT_CAPABILITY(25);

    private final int index;

    AdvertisementByte(int index) {
        this.index = index;
    }
}
