/*
 * Immutable range of color temperatures whose two bounds are ConvertibleValue<Double,
 * ColorTemperatureUnit> objects. Equality, hashing and text output all come from
 * ConvertibleValue's own equals, hashCode and toString.
 */
package app.ble2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.d_2;

import com.rensabex.masterconnect.core.data.ColorTemperatureUnit;

import app.device.ConvertibleValue;

/**
 * Represents the minimum and maximum supported color temperature range.
 *
 * @property[min] The minimum supported color temperature.
 * @property[max] The maximum supported color temperature.
 */
public final class ColorTemperatureLevelConstraints {
    public ColorTemperatureLevelConstraints(ConvertibleValue<Double, ColorTemperatureUnit> min,
                                            ConvertibleValue<Double, ColorTemperatureUnit> max) {
        // Each bound goes through d_2.l with its parameter name before being stored, and hashCode
        // later dereferences both bounds.
        d_2.l(min, "min");
        d_2.l(max, "max");
        this.min = min;
        this.max = max;
    }

    public final ConvertibleValue<Double, ColorTemperatureUnit> min;
    public final ConvertibleValue<Double, ColorTemperatureUnit> max;


    @NonNull
    public String toString() {
        return "ColorTemperatureLevelConstraints(min=" + this.min + ", max=" + this.max + ')';
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ColorTemperatureLevelConstraints)) {
            return false;
        } else {
            ColorTemperatureLevelConstraints other1 = (ColorTemperatureLevelConstraints) other;
            // min is compared first, and max is only checked when min matches.
            if (!d_2.d(this.min, other1.min)) {
                return false;
            } else {
                return d_2.d(this.max, other1.max);
            }
        }
    }

    public int hashCode() {
        // The result is 31 * min.hashCode() + max.hashCode() in int arithmetic, so a range with
        // swapped bounds usually hashes differently.
        int result = this.min.hashCode();
        result *= 31;
        return result + this.max.hashCode();
    }
}
