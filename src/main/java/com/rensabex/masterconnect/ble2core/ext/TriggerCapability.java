/*
 * Names the trigger capability masks 0, 2, 4 and 8, each tested against a byte through BitMask's
 * default matches. NONE carries the zero mask.
 */
package com.rensabex.masterconnect.ble2core.ext;

import com.rensabex.masterconnect.core.BitMask;

enum TriggerCapability implements BitMask {
    NONE((byte)0),
    LIGHT_LEVEL_TORCHLIGHT((byte)2),
    IR((byte)4),
    TRIGGER_BIT_TORCHLIGHT((byte)8);

    private final byte mask;

    TriggerCapability(byte b) {
        this.mask = b;
    }

    @Override
    public final boolean matches(byte b) {
        return BitMask.DefaultImpls.matches(this, b);
    }

    @Override
    public final byte getMask() {
        return this.mask;
    }
}
