/*
 * Lists four units for configuration values: minutes, seconds, percentage and kelvin.
 */
package com.rensabex.masterconnect.core.configurations;

public enum ConfigurationUnit {
    MINUTES,
    SECONDS,
    PERCENTAGE,
    KELVIN;

    private ConfigurationUnit() {
    }
}
