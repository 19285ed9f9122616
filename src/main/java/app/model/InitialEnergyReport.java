/*
 * Immutable pair of double readings. Equality uses Double.compare and the hash combines
 * Double.hashCode of each field, so the two methods agree even for NaN and signed zero.
 */
package app.model;

public final class InitialEnergyReport {
    public final double energyValue;
    public final double burningHours;

    public InitialEnergyReport(double energyValue, double burningHours) {
        this.energyValue = energyValue;
        this.burningHours = burningHours;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InitialEnergyReport)) return false;
        InitialEnergyReport that = (InitialEnergyReport) other;
        // Unlike ==, Double.compare treats NaN as equal to NaN and treats 0.0 as different from
        // -0.0.
        if (Double.compare(energyValue, that.energyValue) != 0) return false;
        if (Double.compare(burningHours, that.burningHours) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(energyValue);
        // Int arithmetic wraps silently. For (1.0, 0.0) the first hash is 1072693248, and 31 times
        // that overflows to -1106247680.
        result = 31 * result + Double.hashCode(burningHours);
        return result;
    }

    @Override
    public String toString() {
        return "InitialEnergyReport(energyValue=" + energyValue + ", burningHours=" + burningHours + ')';
    }
}
