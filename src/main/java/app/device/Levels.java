/*
 * Pairs an integer brightness level with an optional colour temperature, held as a
 * ConvertibleValue of a double and its unit. Equality and hashing use both fields.
 */
package app.device;

import com.rensabex.masterconnect.core.data.ColorTemperatureUnit;

public final class Levels {
    public final int brightnessLevel;
    public final ConvertibleValue<Double, ColorTemperatureUnit> colorTemperature;

    public Levels(int brightnessLevel, ConvertibleValue<Double, ColorTemperatureUnit> colorTemperature) {
        this.brightnessLevel = brightnessLevel;
        this.colorTemperature = colorTemperature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Levels)) {
            return false;
        }
        Levels levels = (Levels) obj;
        // Brightness is a plain int comparison, and the constructor enforces no range, so any int
        // is stored and compared as given.
        if (this.brightnessLevel != levels.brightnessLevel) {
            return false;
        }
        return androidx.camera.core.d_2.d(this.colorTemperature, levels.colorTemperature);
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.brightnessLevel) * 31;
        ConvertibleValue<Double, ColorTemperatureUnit> convertibleValue = this.colorTemperature;
        // A null colour temperature hashes as 0, so brightness 5 with no temperature gives 5 * 31
        // = 155.
        return hashCode + (convertibleValue == null ? 0 : convertibleValue.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder newBuilder = new StringBuilder("Levels(brightnessLevel=");
        newBuilder.append(this.brightnessLevel);
        newBuilder.append(", colorTemperature=");
        // The ConvertibleValue is appended through its own toString, and a null temperature prints
        // as null.
        newBuilder.append(this.colorTemperature);
        newBuilder.append(')');
        return newBuilder.toString();
    }
}
