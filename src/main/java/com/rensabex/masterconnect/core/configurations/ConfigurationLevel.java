/*
 * Lists the scopes a setting can target: group, zone or single light.
 */
package com.rensabex.masterconnect.core.configurations;

public enum ConfigurationLevel {
    GROUP,
    ZONE,
    LIGHT;

    private ConfigurationLevel() {
    }
}
