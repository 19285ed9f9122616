/*
 * Immutable pair of double min and max bounds with value equality, hashing and a readable string
 * form.
 */
package lighting.model;

public final class ColorTemperature {
    public final double max;
    public final double min;

    public ColorTemperature(double min, double max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorTemperature)) {
            return false;
        }
        ColorTemperature colorTemperature = (ColorTemperature) obj;
        // Double.compare counts NaN as equal to NaN and tells 0.0 from -0.0, unlike ==. This keeps
        // equals consistent with Double.hashCode.
        return Double.compare(this.min, colorTemperature.min) == 0 && Double.compare(this.max, colorTemperature.max) == 0;
    }

    @Override
    public final int hashCode() {
        return (Double.hashCode(this.min) * 31) + Double.hashCode(this.max);
    }

    @Override
    public final String toString() {
        return "ColorTemperature(min=" + this.min + ", max=" + this.max + ')';
    }
}
