/*
 * Turns a raw ZCL indication into a colour temperature in mireds through zclAttributes, yielding
 * null when attribute 0x0007 is absent or was read with a nonzero status.
 */
package app.events

import app.ble3.Decoder
import app.device.ConvertibleValue
import app.util.zclAttributes
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit

object EventLoopDecoders {
    /** Colour control (0x0300) attribute 0x0007, the colour temperature in mireds. */
    @JvmField
    val colorTemperatureDecoder: Decoder<ConvertibleValue<Double, ColorTemperatureUnit>?> = Decoder { raw ->
        raw.zclAttributes()[0x0007]?.let { ConvertibleValue(it.toDouble(), ColorTemperatureUnit.MIRED) }
    }
}
