/*
 * Converts colour temperatures between mired and kelvin, which are reciprocals of each other
 * scaled by one million.
 */
package com.rensabex.masterconnect.core.data;

import kotlin.NoWhenBranchMatchedException;

import app.device.ConvertibleUnit;

public enum ColorTemperatureUnit implements ConvertibleUnit<Double, ColorTemperatureUnit> {
    MIRED,
    KELVIN;

    /**
     * Mired is one million divided by kelvin, so the same division converts in either direction.
     */
    private static final int KELVIN_TO_MIRED_CONVERSION_FACTOR = 1000000;
    private static final Companion Companion = new Companion();

    // Converts via mired: first from this unit to mired, then from mired to the target unit.
    @Override
    public final Double convert(Double value, ColorTemperatureUnit unit) {
        double doubleValue = ((Number) value).doubleValue();
        ColorTemperatureUnit targetUnit = (ColorTemperatureUnit) unit;
        // Equal source and target units skip both steps and return the input unchanged.
        if (this != targetUnit) {
            switch (this) {
                case MIRED:
                    break;
                case KELVIN:
                    // Example: 4000 K becomes 1000000 / 4000 = 250 mired; because the int factor
                    // divides a double, a zero input yields Infinity rather than an exception.
                    doubleValue = KELVIN_TO_MIRED_CONVERSION_FACTOR / doubleValue;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            switch (targetUnit) {
                case MIRED:
                    break;
                case KELVIN:
                    // Reverses the first step, so 250 mired becomes 1000000 / 250 = 4000 K.
                    doubleValue = KELVIN_TO_MIRED_CONVERSION_FACTOR / doubleValue;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return doubleValue;
    }

    private ColorTemperatureUnit() {
    }

    public static final class Companion {
    }
}
