/*
 * Defines the eight single-bit flags of a light capability byte, with masks 1, 2, 4 … 128 so that
 * each constant owns exactly one bit and together they cover the whole byte. Each constant
 * supplies only its mask, and matches hands the flags byte to the BitMask default implementation.
 */
package com.rensabex.masterconnect.backup.mapping;

import com.rensabex.masterconnect.core.BitMask;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum LightCapabilityMapper$LightCapability implements BitMask {
    DIMMABLE((byte) 1),
    TUNABLE_WHITE((byte) 2),
    EMERGENCY((byte) 4),
    UV_B((byte) 8),
    RESERVED_CAPABILITY4((byte) 16),
    RESERVED_CAPABILITY5((byte) 32),
    RESERVED_CAPABILITY6((byte) 64),
    /**
     * The cast (byte) 128 wraps to -128, so this mask is negative as a signed byte but still has
     * only the top bit set.
     */
    RESERVED_CAPABILITY7((byte) 128);

    private static final EnumEntries ENTRIES;
    private final byte mask;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private LightCapabilityMapper$LightCapability(byte mask) {
        this.mask = mask;
    }

    @Override
    public final byte getMask() {
        return this.mask;
    }

    @Override
    public final boolean matches(byte flags) {
        // Delegates to BitMask.DefaultImpls, so how a match is judged is decided there and not in
        // this enum.
        return BitMask.DefaultImpls.matches(this, flags);
    }
}
