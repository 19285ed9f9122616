/*
 * Immutable pair of an energy reading and burning hours, compared and hashed as exact double
 * values.
 */
package app.device;

import app.util.CryptoRegistryUtil;

public final class InitialEnergyReport {
    public final double burningHours;
    public final double energyReading;

    public InitialEnergyReport(double energyReading, double burningHours) {
        this.energyReading = energyReading;
        this.burningHours = burningHours;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialEnergyReport)) {
            return false;
        }
        InitialEnergyReport initialEnergyReport = (InitialEnergyReport) obj;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // keeps equals consistent with Double.hashCode below.
        return Double.compare(this.energyReading, initialEnergyReport.energyReading) == 0 && Double.compare(this.burningHours, initialEnergyReport.burningHours) == 0;
    }

    @Override
    public final int hashCode() {
        // The reading is weighted by 31 and the burning hours are added, which gives an
        // order-sensitive hash.
        return Double.hashCode(this.burningHours) + (Double.hashCode(this.energyReading) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder newBuilder = CryptoRegistryUtil.newBuilder("InitialEnergyReport(energyReading=");
        newBuilder.append(this.energyReading);
        newBuilder.append(", burningHours=");
        newBuilder.append(this.burningHours);
        newBuilder.append(')');
        return newBuilder.toString();
    }
}
