package composition

import app.device.ConvertibleValue
import app.lightcontrol.ColorTemperatureKt
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit

/**
 * The value in kelvin, as [ColorTemperatureKt.toKelvin] converts it.
 */
fun ConvertibleValue<Double, ColorTemperatureUnit>.toKelvin(): Double = ColorTemperatureKt.toKelvin(this)
