/*
 * Enum with five constants and no fields or behavior.
 */
package com.rensabex.masterconnect.core.ble;

public enum InitialConfiguration {
    AUTO,

    BEHAVIOR_LOAD_1,

    BEHAVIOR_LOAD_100,

    BEHAVIOR_LOAD_200,

    BEHAVIOR_LOAD_201
}
