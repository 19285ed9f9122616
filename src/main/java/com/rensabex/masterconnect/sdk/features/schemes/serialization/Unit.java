/*
 * Four measurement units, declared in the order that gives them ordinals 0 to 3.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

public enum Unit {
    MINUTES,
    SECONDS,
    PERCENTAGE,
    KELVIN
}
