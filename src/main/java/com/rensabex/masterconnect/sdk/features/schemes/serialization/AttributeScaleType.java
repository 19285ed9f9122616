/*
 * Three constants, each pairing a scale kind with an interpolation kind, with no fields or
 * methods.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

public enum AttributeScaleType {
    LINEAR_SCALE_LINEAR_INTERPOLATION,
    LINEAR_SCALE_LOGARITHMIC_INTERPOLATION,
    KELVIN_SCALE_LINEAR_INTERPOLATION
}
