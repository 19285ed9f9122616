/*
 * Byte and number helpers: reading and writing little- or big-endian shorts and ints through
 * ByteBuffer, scaling integers between ranges, and printing bytes as two-digit uppercase hex.
 */
@file:JvmName("NumberFunctionsKt")

package com.rensabex.masterconnect.core.utils

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale

/**
 * Reads the two bytes at offset as a little-endian short; wrap throws if fewer than two bytes
 * remain.
 */
fun getShortLE(bytes: ByteArray, offset: Int): Short {
    val order = ByteOrder.LITTLE_ENDIAN
    ByteBuffer.wrap(bytes, offset, 2).apply {
        order(order)
        return getShort()
    }
}

// Linearly maps value from [inMin, inMax] onto [outMin, outMax].
fun mapRange(
    value: Int,
    inMin: Int,
    inMax: Int,
    outMin: Int,
    outMax: Int
): Int {
    if (value !in inMin..inMax) {
        throw IllegalArgumentException("Number $value not in range [$inMin, $inMax]")
    }
    // A single-point input range would divide by zero below.
    if (inMax - inMin == 0) {
        return outMin
    }
    // Integer division truncates: value 5 in [0,10] mapped to [0,255] gives 5*255/10 = 127.
    return ((value - inMin)
            * (outMax - outMin) / (inMax - inMin)) + outMin
}

fun intToBytes(value: Int, order: ByteOrder): ByteArray {
    return ByteBuffer.allocate(4).apply {
        order(order)
        putInt(value)
        rewind()
    }.let {
        it.array()
    }
}

fun Short.toBytes(order: ByteOrder): ByteArray {
    return ByteBuffer.allocate(2).apply {
        order(order)
        putShort(this@toBytes)
        rewind()
    }.let {
        it.array()
    }
}

fun Short.toBytesLE(): ByteArray {
    val order = ByteOrder.LITTLE_ENDIAN
    return toBytes(order)
}

fun ByteArray.toFormattedHexString(): String = joinToString(":") {
    // and(0xFF) turns a negative byte such as -1 into 255, so it prints as FF rather than -1.
    it.toInt().and(0xFF).toHexByte()
}

fun Int.toHexByte(): String {
    return toString(16).uppercase(Locale.ROOT).padStart(2, '0')
}

fun Long.toHexString(length: Int): String {
    return toString(16).uppercase(Locale.ROOT).padStart(length, '0')
}

fun ByteArray.toHexString(): String = joinToString("") {
    it.toInt().and(0xFF).toHexByte()
}
