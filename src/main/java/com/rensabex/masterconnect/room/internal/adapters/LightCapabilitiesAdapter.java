/*
 * Turns a nullable integer of capability flags into a LightCapabilities value, and returns null
 * for null input. The integer is cut to one byte, then each of eight single-bit enum masks, from
 * 0x01 up to 0x80, is passed with that byte to ModelsKt.matches. The results fill the constructor
 * arguments in that bit order. Each enum constant stores its mask and hands its own matches check
 * to BitMask's default implementation.
 */
package com.rensabex.masterconnect.room.internal.adapters;

import com.rensabex.masterconnect.core.BitMask;
import com.rensabex.masterconnect.core.ModelsKt;

import app.model.LightCapabilities;

public final class LightCapabilitiesAdapter {
  public final LightCapabilities toCapabilities(Integer rawCapabilities) {
    if (rawCapabilities == null) {
      return null;
    }
    // The cast keeps only the low 8 bits, so 0x105 becomes 0x05, whose set bits are those of
    // DIMMABLE and EMERGENCY.
    byte capabilities = (byte) rawCapabilities.intValue();
    return new LightCapabilities(
        ModelsKt.matches(capabilities, LightCapability.DIMMABLE),
        ModelsKt.matches(capabilities, LightCapability.TUNABLE_WHITE),
        ModelsKt.matches(capabilities, LightCapability.EMERGENCY),
        ModelsKt.matches(capabilities, LightCapability.UV_B),
        ModelsKt.matches(capabilities, LightCapability.RESERVED_CAPABILITY4),
        ModelsKt.matches(capabilities, LightCapability.RESERVED_CAPABILITY5),
        ModelsKt.matches(capabilities, LightCapability.RESERVED_CAPABILITY6),
        ModelsKt.matches(capabilities, LightCapability.RESERVED_CAPABILITY7));
  }

  public enum LightCapability implements com.rensabex.masterconnect.core.BitMask {
    DIMMABLE ((byte)0x01),
    TUNABLE_WHITE ((byte)0x02),
    EMERGENCY ((byte)0x04),
    UV_B ((byte)0x08),
    RESERVED_CAPABILITY4 ((byte)0x10),
    RESERVED_CAPABILITY5 ((byte)0x20),
    RESERVED_CAPABILITY6 ((byte)0x40),
    /**
     * The cast makes 0x80 the byte value -128, which still has only the top bit set.
     */
    RESERVED_CAPABILITY7 ((byte)0x80);

    private final byte mask;

    LightCapability(byte mask) {
      this.mask = mask;
    }

    @Override
    public final byte getMask() {
      return mask;
    }

    @Override
    public final boolean matches(byte b) {
      // Delegates to BitMask.DefaultImpls, so every constant shares one matching rule based on its
      // getMask value.
      return BitMask.DefaultImpls.matches(this, b);
    }
  }
}
