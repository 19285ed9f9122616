/*
 * Decodes a light's on/off state from its raw attribute report, reading any nonzero value as on.
 */
package com.google.android.gms.internal.mlkit_common

import app.ble3.Decoder
import app.util.zclAttributes

object StatusDecoders {
    /** On/off (0x0006) attribute 0x0000; null when the light did not report it. */
    @JvmField
    val onOffStatusDecoder: Decoder<Boolean?> = Decoder { raw -> raw.zclAttributes()[0x0000]?.let { it != 0L } }
}
