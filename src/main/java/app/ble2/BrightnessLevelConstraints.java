/*
 * Immutable pair of long brightness limits, equal and hashed by both min and max.
 */
package app.ble2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BrightnessLevelConstraints {
    /**
     * Both limits are stored as passed, with no ordering or range check between them.
     */
    public BrightnessLevelConstraints(long min, long max) {
        this.min = min;
        this.max = max;
    }

    public final long min;
    public final long max;


    @NonNull
    public String toString() {
        return "BrightnessLevelConstraints(min=" + this.min + ", max=" + this.max + ')';
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BrightnessLevelConstraints)) {
            return false;
        } else {
            BrightnessLevelConstraints other1 = (BrightnessLevelConstraints) other;
            if (!(this.min == other1.min)) {
                return false;
            } else {
                return this.max == other1.max;
            }
        }
    }

    /**
     * Example: min 1 and max 10 give 1 * 31 + 10 = 41, while min 10 and max 1 give 311, so the
     * order of the limits matters.
     */
    public int hashCode() {
        int result = Long.hashCode(this.min);
        result *= 31;
        return result + Long.hashCode(this.max);
    }
}
