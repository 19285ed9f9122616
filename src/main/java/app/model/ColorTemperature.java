/*
 * Holds a minimum and a maximum temperature as two doubles, with value-based equality and hashing.
 */
package app.model;


public final class ColorTemperature {
    public final double maxTemperature;

    public final double minTemperature;

    /**
     * Stores both bounds as given; nothing here checks that min is at most max.
     */
    public ColorTemperature(double minTemperature, double maxTemperature) {
        this.minTemperature = minTemperature;
        this.maxTemperature = maxTemperature;
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder("ColorTemperature(min=").append(this.minTemperature);
        append.append(", max=");
        append.append(this.maxTemperature);
        append.append(')');
        return append.toString();
    }

    @Override
    public int hashCode() {
        int minTemperature = Double.hashCode(this.minTemperature);
        // Equals minHash * 31 + maxHash, where Double.hashCode folds each value's 64-bit pattern
        // into an int.
        return Double.hashCode(this.maxTemperature) + (minTemperature * 31);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorTemperature)) {
            return false;
        }
        ColorTemperature that = (ColorTemperature) o;
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.minTemperature, that.minTemperature) != 0) {
            return false;
        }
        return Double.compare(this.maxTemperature, that.maxTemperature) == 0;
    }
}
