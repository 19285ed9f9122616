/*
 * Maps each backup layout kind to a slash-separated path string; deeper kinds extend a shallower
 * kind's path, as ZONE adds "/zone" to GROUP's.
 */
package com.rensabex.masterconnect.local.backup.models;

public enum LocalBackupLayout {
    UNKNOWN(""),
    PROJECT("mcsa-layout"),
    GROUP("mcsa-layout/group"),
    ZONE("mcsa-layout/group/zone"),
    DAYLIGHT_AREA_IN_GROUP("mcsa-layout/group/d-area"),
    DAYLIGHT_AREA_IN_ZONE("mcsa-layout/group/zone/d-area");

    private final String layout;

    LocalBackupLayout(final String layout) {
        this.layout = layout;
    }

    public String getLayout() {
        return layout;
    }
}
