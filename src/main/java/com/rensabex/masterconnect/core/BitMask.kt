/*
 * A mask test shared by flag types: e.g. mask 0x05 matches 0x07 but not 0x06.
 */
package com.rensabex.masterconnect.core

import kotlin.experimental.and

/**
 * A flag held as a one-byte mask; a byte matches when it has every bit of the mask set.
 */
interface BitMask {

    val mask: Byte

    fun matches(b: Byte): Boolean = (b and mask) == mask
}
