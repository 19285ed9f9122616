/*
 * Decodes a scene-view response into a level and an optional colour temperature by walking the
 * extension field sets after the scene name; it returns null unless a level set was found.
 */
package androidx.camera.core

import app.ble3.Decoder
import app.context.ByteCodec
import app.device.ConvertibleValue
import app.device.Levels
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit
import t.Frame

object ResponseDecoders {
    /**
     * A scenes (0x0005) View Scene Response: frame control, sequence number, command 0x01, status,
     * group id (2), scene id, transition time (2), name (length-prefixed), then extension field sets
     * of cluster id (2 LE), length and data. The level is the first byte of the level control
     * (0x0008) set; the colour temperature is the mireds (LE) at offset 11 of the colour control
     * (0x0300) set. A status other than 0 or a scene without a level gives null.
     */
    @JvmField
    val sceneLevelsDecoder: Decoder<Levels?> = Decoder { raw ->
        val payload = Frame(ByteCodec.decode(raw)).content()
        // Masks to 0..255 so that bytes above 0x7F do not read as negative.
        fun u8(index: Int) = payload[index].toInt() and 0xFF
        if (u8(3) != 0) return@Decoder null
        var index = 9
        // Byte 9 holds the name length; a 3-byte name moves index from 9 to 13, where the first
        // set starts.
        index += 1 + u8(index)
        var level: Int? = null
        var colorTemperature: ConvertibleValue<Double, ColorTemperatureUnit>? = null
        while (index + 3 <= payload.size) {
            // Little-endian: the bytes 0x00 then 0x03 give 0x0300.
            val cluster = u8(index) or (u8(index + 1) shl 8)
            val length = u8(index + 2)
            val data = index + 3
            if (cluster == 0x0008 && length >= 1) level = u8(data)
            // At least 13 data bytes are needed to read data + 11 and data + 12; a later set of
            // the same cluster overwrites an earlier one.
            if (cluster == 0x0300 && length >= 13) {
                colorTemperature = ConvertibleValue(
                    (u8(data + 11) or (u8(data + 12) shl 8)).toDouble(),
                    ColorTemperatureUnit.MIRED
                )
            }
            // Skips the 3 header bytes plus length to reach the next set.
            index = data + length
        }
        level?.let { Levels(it, colorTemperature) }
    }
}
