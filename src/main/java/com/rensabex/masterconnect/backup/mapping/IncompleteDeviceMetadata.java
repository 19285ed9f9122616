/*
 * Immutable JSON model for a device entry listed under incomplete-devices in project metadata. It
 * holds the uuid, name, Zigbee and BLE MAC addresses and container id, all as nullable strings.
 * equals, hashCode and copy cover all five fields in declaration order, and
 * IncompleteDeviceMetadataJsonAdapter maps them to JSON.
 */
package com.rensabex.masterconnect.backup.mapping;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class IncompleteDeviceMetadata {
    public final String bleMacAddress;
    /**
     * toString labels this value containerUuid, while the field and the JSON key are containerId.
     */
    public final String containerId;
    /**
     * Read from and written to the JSON key "name", not "deviceName".
     */
    public final String deviceName;
    public final String uuid;
    public final String zigbeeMacAddress;

    /**
     * No argument is checked, so any field may be null.
     */
    public IncompleteDeviceMetadata(@Json(name = "uuid") String uuid, @Json(name = "name") String deviceName, @Json(name = "zigbeeMacAddress") String zigbeeMacAddress, @Json(name = "bleMacAddress") String bleMacAddress, @Json(name = "containerId") String containerId) {
        this.uuid = uuid;
        this.deviceName = deviceName;
        this.zigbeeMacAddress = zigbeeMacAddress;
        this.bleMacAddress = bleMacAddress;
        this.containerId = containerId;
    }

    /**
     * Builds a new instance from all five arguments; none of them falls back to the current
     * values.
     */
    public final IncompleteDeviceMetadata copy(@Json(name = "uuid") String uuid, @Json(name = "name") String deviceName, @Json(name = "zigbeeMacAddress") String zigbeeMacAddress, @Json(name = "bleMacAddress") String bleMacAddress, @Json(name = "containerId") String containerId) {
        return new IncompleteDeviceMetadata(uuid, deviceName, zigbeeMacAddress, bleMacAddress, containerId);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncompleteDeviceMetadata)) {
            return false;
        }
        IncompleteDeviceMetadata incompleteDeviceMetadata = (IncompleteDeviceMetadata) obj;
        // Equal only when all five fields match, with two nulls counting as equal.
        return Intrinsics.areEqual(this.uuid, incompleteDeviceMetadata.uuid) && Intrinsics.areEqual(this.deviceName, incompleteDeviceMetadata.deviceName) && Intrinsics.areEqual(this.zigbeeMacAddress, incompleteDeviceMetadata.zigbeeMacAddress) && Intrinsics.areEqual(this.bleMacAddress, incompleteDeviceMetadata.bleMacAddress) && Intrinsics.areEqual(this.containerId, incompleteDeviceMetadata.containerId);
    }

    /**
     * Folds the field hashes as h = (h + field) * 31 in declaration order, using 0 for null, then
     * adds containerId last without multiplying; all fields null gives 0.
     */
    public int hashCode() {
        String uuid = this.uuid;
        int i = 0;
        int uuidHash = (uuid == null ? 0 : uuid.hashCode()) * 31;
        String deviceName = this.deviceName;
        int deviceNameHash = (uuidHash + (deviceName == null ? 0 : deviceName.hashCode())) * 31;
        String zigbeeMacAddress = this.zigbeeMacAddress;
        int zigbeeMacAddressHash = (deviceNameHash + (zigbeeMacAddress == null ? 0 : zigbeeMacAddress.hashCode())) * 31;
        String bleMacAddress = this.bleMacAddress;
        int bleMacAddressHash = (zigbeeMacAddressHash + (bleMacAddress == null ? 0 : bleMacAddress.hashCode())) * 31;
        String containerId = this.containerId;
        if (containerId != null) {
            i = containerId.hashCode();
        }
        return bleMacAddressHash + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("IncompleteDeviceMetadata(uuid=");
        builder.append(this.uuid);
        builder.append(", deviceName=");
        builder.append(this.deviceName);
        builder.append(", zigbeeMacAddress=");
        builder.append(this.zigbeeMacAddress);
        builder.append(", bleMacAddress=");
        builder.append(this.bleMacAddress);
        builder.append(", containerUuid=");
        builder.append(this.containerId);
        builder.append(')');
        return builder.toString();
    }
}
