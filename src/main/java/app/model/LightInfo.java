/*
 * Holds a light's local state as four nullable values, where null means the value is not set, and
 * gives value equality and hashing over all four. The shared EMPTY instance has every field null;
 * Light2 falls back to it for lightInfoOrDefault when its own lightInfo is null.
 */
package app.model;

import androidx.camera.core.d_2;

/**
 * Local light state.
 *
 * @property brightnessLevel Brightness level in percentage.
 * @property taskLevel Task level in percentage.
 * @property isTurnedOn Whether this light is turned on or not.
 * @property calibratedPoint Calibrated point of this light.
 */

public final class LightInfo {
    /**
     * Because equals compares fields, any LightInfo built with four nulls equals EMPTY, while an
     * == test against EMPTY does not match it.
     */
    public static final LightInfo EMPTY = new LightInfo(null, null, null, null);

    public final Integer brightnessLevel;
    public final Integer taskLevel;
    public final Boolean isTurnedOn;
    public final Integer calibratedPoint;

    /**
     * No range is checked on the levels, and each argument is stored as given, including null.
     */
    public LightInfo(Integer brightnessLevel, Integer taskLevel, Boolean isTurnedOn, Integer calibratedPoint) {
        this.brightnessLevel = brightnessLevel;
        this.taskLevel = taskLevel;
        this.isTurnedOn = isTurnedOn;
        this.calibratedPoint = calibratedPoint;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LightInfo");
        sb.append("(brightnessLevel=");
        sb.append(this.brightnessLevel);
        sb.append(", taskLevel=");
        sb.append(this.taskLevel);
        sb.append(", isTurnedOn=");
        sb.append(this.isTurnedOn);
        sb.append(", calibratedPoint=");
        sb.append(this.calibratedPoint);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, so EMPTY hashes to 0. With brightnessLevel 50 and the rest
        // null, the result is 50 * 31^3 = 1489550.
        int result = this.brightnessLevel == null ? 0 : this.brightnessLevel.hashCode();
        result = result * 31 + (this.taskLevel == null ? 0 : this.taskLevel.hashCode());
        result = result * 31 + (this.isTurnedOn == null ? 0 : this.isTurnedOn.hashCode());
        result = result * 31 + (this.calibratedPoint == null ? 0 : this.calibratedPoint.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LightInfo)) {
            return false;
        }
        LightInfo info = (LightInfo) other;
        return d_2.d(this.brightnessLevel, info.brightnessLevel)
                && d_2.d(this.taskLevel, info.taskLevel)
                && d_2.d(this.isTurnedOn, info.isTurnedOn)
                && d_2.d(this.calibratedPoint, info.calibratedPoint);
    }
}
