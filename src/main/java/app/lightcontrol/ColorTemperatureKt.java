/*
 * Converts a unit-tagged color temperature to a plain kelvin double by asking the value to convert
 * itself to the shared kelvinUnit constant.
 */
package app.lightcontrol;

import androidx.camera.core.d_2;
import app.device.ConvertibleValue;
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit;

public final class ColorTemperatureKt {

    public static final ColorTemperatureUnit kelvinUnit = ColorTemperatureUnit.KELVIN;

    public static final double toKelvin(ConvertibleValue<Double, ColorTemperatureUnit> convertibleValue) {
        d_2.l(convertibleValue, "<this>");
        return ((Number) convertibleValue.convertTo(kelvinUnit)).doubleValue();
    }
}
