/*
 * Three steps of reading a light's state: not started, in progress, finished.
 */
package com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard;

public enum ReadLightState {
    NONE,
    UPDATING,
    UPDATED;
}
