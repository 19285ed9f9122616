/*
 * Node kinds in a project tree: project, group, zone, and daylight areas inside a group or zone.
 */
package com.rensabex.masterconnect.core.data;

public enum NodeLayout {
    PROJECT,
    GROUP,
    ZONE,
    DAYLIGHT_AREA_IN_GROUP,
    DAYLIGHT_AREA_IN_ZONE;

    private NodeLayout() {
    }
}
