/*
 * Holds a backup project: a node structure and a list of device records, both required. In JSON
 * the device list is stored under the key deviceData and the node data under nodes. equals,
 * hashCode and copy depend only on these two fields.
 */
package com.rensabex.masterconnect.local.backup.models;

import androidx.camera.core.d_2;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class LocalProjectData {
    /**
     * Serialized under the JSON key deviceData, not devices.
     */
    public final List<LocalDeviceData> devices;
    public final LocalProjectNodeData nodes;

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LocalProjectData(nodes=");
        stringBuilder.append(this.nodes);
        stringBuilder.append(", devices=");
        stringBuilder.append(this.devices);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public LocalProjectData(@Json(name = "nodes") LocalProjectNodeData nodes, @Json(name = "deviceData") List<LocalDeviceData> devices) {
        d_2.l(nodes, "nodes");
        d_2.l(devices, "devices");
        this.nodes = nodes;
        this.devices = devices;
    }

    public final LocalProjectData copy(@Json(name = "nodes") LocalProjectNodeData nodes, @Json(name = "deviceData") List<LocalDeviceData> devices) {
        d_2.l(nodes, "nodes");
        d_2.l(devices, "devices");
        return new LocalProjectData(nodes, devices);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalProjectData)) {
            return false;
        }
        LocalProjectData localProjectData = (LocalProjectData) obj;
        if (!d_2.d(this.nodes, localProjectData.nodes)) {
            return false;
        }
        if (!d_2.d(this.devices, localProjectData.devices)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as 31 * nodes.hashCode() + devices.hashCode(). Both fields are called directly,
        // so each must be non-null when this runs.
        int hashCode = this.nodes.hashCode() * 31;
        return this.devices.hashCode() + hashCode;
    }
}
