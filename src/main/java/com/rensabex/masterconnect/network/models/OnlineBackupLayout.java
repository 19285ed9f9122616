/*
 * Lists node layout kinds, each carrying a slash-separated path string that getLayout returns.
 * Each path after PROJECT extends another constant's path by one segment.
 */
package com.rensabex.masterconnect.network.models;

public enum OnlineBackupLayout {
    UNKNOWN(""),
    PROJECT("mcsa-layout"),
    GROUP("mcsa-layout/group"),
    ZONE("mcsa-layout/group/zone"),
    DAYLIGHT_AREA_IN_GROUP("mcsa-layout/group/d-area"),
    DAYLIGHT_AREA_IN_ZONE("mcsa-layout/group/zone/d-area");
    
    private final String layout;

    private OnlineBackupLayout(String layout) {
        this.layout = layout;
    }

    public final String getLayout() {
        return this.layout;
    }
}
