/*
 * Parses the payload of a ZCL Read Attributes Response into a map from attribute id to unsigned
 * value. Two decoders read their min and max attribute ids from that map and build constraint
 * objects, returning null unless both ids are present. Small helpers chain command transformations
 * and turn raw bytes into text.
 */
package app.util

import app.ble2.BrightnessLevelConstraints
import app.ble2.ColorTemperatureLevelConstraints
import app.ble3.Decoder
import app.context.ByteCodec
import app.device.ConvertibleValue
import com.rensabex.masterconnect.ble2core.internal.operations.ChainedTransformation
import com.rensabex.masterconnect.ble2core.internal.operations.Command
import com.rensabex.masterconnect.ble2core.internal.operations.CommandTransformation
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit
import t.Frame

/**
 * The attribute values of a ZCL Read Attributes Response carried in an indication
 * "[Zcl,Ind,S=0x<node>.<ep>,<cluster>,<payload hex>]": payload = frame control, [manufacturer
 * code], sequence number, command 0x01, then per attribute: id (2 bytes LE), status, and when the
 * status is 0 the data type and the value (LE). Attributes read with another status are left out.
 */
fun ByteArray.zclAttributes(): Map<Int, Long> {
    // The raw bytes pass through ByteCodec.decode and Frame, whose content() is the payload
    // indexed below.
    val payload = Frame(ByteCodec.decode(this)).content()
    fun u8(index: Int) = payload[index].toInt() and 0xFF
    // Bit 0x04 of the frame control marks a two-byte manufacturer code, so records start at 5
    // instead of 3 (frame control, sequence number, command).
    var index = if (u8(0) and 0x04 != 0) 5 else 3
    val values = mutableMapOf<Int, Long>()
    // Each record needs three bytes for its id and status, so a trailing fragment shorter than
    // that is ignored.
    while (index + 3 <= payload.size) {
        // Little-endian, so bytes 0x0B 0x40 give id 0x400B.
        val id = u8(index) or (u8(index + 1) shl 8)
        val status = u8(index + 2)
        index += 3
        // A failed attribute carries no type or value, so only its 3-byte header is skipped.
        if (status != 0) continue
        // Maps the ZCL type id to its width in bytes (for example 0x21, uint16, takes 2); any
        // other type throws.
        val size = when (u8(index)) {
            0x08, 0x10, 0x18, 0x20, 0x28, 0x30 -> 1
            0x09, 0x19, 0x21, 0x29, 0x31 -> 2
            0x22 -> 3
            0x23 -> 4
            else -> throw IllegalArgumentException("Unsupported ZCL data type ${u8(index)}")
        }
        index += 1
        var value = 0L
        // Assembled from the last byte down, so bytes 0x72 0x01 give 0x0172 = 370.
        for (k in size - 1 downTo 0) value = (value shl 8) or u8(index + k).toLong()
        index += size
        // If an id repeats, the later value wins.
        values[id] = value
    }
    return values
}

/** Ballast configuration (0x0301) attributes 0x0010 MinLevel and 0x0011 MaxLevel. */
val dimmingLevelMinMaxDecoder: Decoder<BrightnessLevelConstraints?> = Decoder { raw ->
    val values = raw.zclAttributes()
    // Both limits must be present, and the Long values go into BrightnessLevelConstraints
    // unchanged.
    val min = values[0x0010]
    val max = values[0x0011]
    if (min == null || max == null) null else BrightnessLevelConstraints(min, max)
}

/** Colour control (0x0300) attributes 0x400B and 0x400C, the physical min and max mireds. */
val twMinMaxDecoder: Decoder<ColorTemperatureLevelConstraints?> = Decoder { raw ->
    val values = raw.zclAttributes()
    val min = values[0x400B]
    val max = values[0x400C]
    // Example: 153 and 370 give limits of 153.0 and 370.0 mireds.
    if (min == null || max == null) null else ColorTemperatureLevelConstraints(
        ConvertibleValue(min.toDouble(), ColorTemperatureUnit.MIRED),
        ConvertibleValue(max.toDouble(), ColorTemperatureUnit.MIRED)
    )
}

/** This transformation, then next. */
@Suppress("UNCHECKED_CAST")
fun <T : Command> CommandTransformation<T>.chain(next: CommandTransformation<*>): CommandTransformation<T> =
    ChainedTransformation(this, next as CommandTransformation<T>)

/**
 * Decodes the bytes to text with ByteCodec, which is also the first step zclAttributes takes.
 */
fun ByteArray.toText(): String = ByteCodec.decode(this)
