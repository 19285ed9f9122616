/*
 * Enumerates twelve light kinds as plain constants; none carries any data.
 */
package com.rensabex.masterconnect.room.internal.scheme;

public enum LightType {

    SNS_210,
    SNS_410,
    SNH_210,
    LINEAR_WIRELESS_DRIVER,
    TRACK_WIRELESS_DRIVER,
    TW_WIRELESS_DRIVER,
    T_LED,
    WIRELESS_DRIVER,
    MINI_DRIVER,
    MC_ENGINE,
    GU_10,
    PAR_30
}
