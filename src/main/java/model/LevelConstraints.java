/*
 * Pairs a brightness constraint object and a colour-temperature constraint object into one value,
 * with equals, hashCode and toString over both. Group stores one of these as its levelConstraints
 * and folds its hash into the group's hash.
 */
package model;

import app.ble2.BrightnessLevelConstraints;
import app.ble2.ColorTemperatureLevelConstraints;

public final class LevelConstraints {
    public final BrightnessLevelConstraints brightnessConstraints;
    public final ColorTemperatureLevelConstraints colorTemperatureConstraints;

    public LevelConstraints(
            BrightnessLevelConstraints brightnessLevelConstraints,
            ColorTemperatureLevelConstraints colorTemperatureLevelConstraints
    ) {
        // Either argument may be null. hashCode treats a null field as 0, and StringBuilder.append
        // writes "null" in toString.
        this.brightnessConstraints = brightnessLevelConstraints;
        this.colorTemperatureConstraints = colorTemperatureLevelConstraints;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LevelConstraints(brightnessLevelConstraints=");
        sb.append(this.brightnessConstraints);
        sb.append(", colorTemperatureLevelConstraints=");
        sb.append(this.colorTemperatureConstraints);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        BrightnessLevelConstraints brightnessLevelConstraints = this.brightnessConstraints;
        int colorTemperatureHash = 0;
        // Computes 31 * hash(brightness) + hash(colourTemperature), with null counting as 0. For
        // example, both null gives 0, and a brightness hash of 2 with a null colour temperature
        // gives 62.
        int brightnessHash = (brightnessLevelConstraints == null ? 0 : brightnessLevelConstraints.hashCode()) * 31;
        ColorTemperatureLevelConstraints colorTemperatureLevelConstraints = this.colorTemperatureConstraints;
        if (colorTemperatureLevelConstraints != null) {
            colorTemperatureHash = colorTemperatureLevelConstraints.hashCode();
        }
        return brightnessHash + colorTemperatureHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LevelConstraints)) {
            return false;
        }
        LevelConstraints levelConstraints = (LevelConstraints) obj;
        // Brightness is compared first, and a mismatch there returns false without checking colour
        // temperature.
        if (!androidx.camera.core.d_2.d(this.brightnessConstraints, levelConstraints.brightnessConstraints)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.colorTemperatureConstraints, levelConstraints.colorTemperatureConstraints)) {
            return false;
        }
        return true;
    }
}
