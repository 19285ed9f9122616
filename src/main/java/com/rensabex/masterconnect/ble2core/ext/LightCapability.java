/*
 * Lists eight single-bit masks, one per bit of a byte, each tested against a byte through
 * BitMask's default matches. The top bit is written as -128 because Java's byte is signed.
 */
package com.rensabex.masterconnect.ble2core.ext;

import com.rensabex.masterconnect.core.BitMask;

enum LightCapability implements BitMask {
    DIMMABLE((byte)1),
    TUNABLE_WHITE((byte)2),
    EMERGENCY((byte)4),
    UV_B((byte)8),
    RESERVED_CAPABILITY4((byte)16),
    RESERVED_CAPABILITY5((byte)32),
    RESERVED_CAPABILITY6((byte)64),
    RESERVED_CAPABILITY7((byte)-128);

    private final byte mask;

    LightCapability(byte b) {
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
