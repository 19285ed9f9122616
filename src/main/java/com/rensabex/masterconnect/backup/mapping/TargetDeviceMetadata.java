/*
 * Holds the five string values that describe one target device in a backup, as an immutable value
 * object. Moshi's generated adapter reads and writes it. The @Json names on the constructor map
 * the JSON key "added-at" to addedAt, while the other keys match their fields. equals, hashCode
 * and toString all cover the same five fields in the same order.
 */
package com.rensabex.masterconnect.backup.mapping;

import java.util.Objects;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class TargetDeviceMetadata {
    /**
     * The one required value. The JSON adapter rejects a missing or null uuid, and hashCode calls
     * uuid.hashCode() directly, so a null uuid makes hashCode throw.
     */
    public final String uuid;
    public final String bleMacAddress;
    public final String zigbeeMacAddress;
    public final String addedAt;
    public final String name;

    public TargetDeviceMetadata(@Json(name = "uuid") String uuid, @Json(name = "bleMacAddress") String bleMacAddress, @Json(name = "zigbeeMacAddress") String zigbeeMacAddress, @Json(name = "added-at") String addedAt, @Json(name = "name") String name) {
        super();
        this.uuid = uuid;
        this.bleMacAddress = bleMacAddress;
        this.zigbeeMacAddress = zigbeeMacAddress;
        this.addedAt = addedAt;
        this.name = name;
    }

    /**
     * Builds a new instance from exactly the five given values. There are no default arguments, so
     * every field must be passed, including the ones that stay the same.
     */
    public final TargetDeviceMetadata copy(@Json(name = "uuid") String uuid, @Json(name = "bleMacAddress") String bleMacAddress, @Json(name = "zigbeeMacAddress") String zigbeeMacAddress, @Json(name = "added-at") String addedAt, @Json(name = "name") String name) {
        return new TargetDeviceMetadata(uuid, bleMacAddress, zigbeeMacAddress, addedAt, name);
    }

    /**
     * Checks fields in declaration order and returns at the first difference. Objects.equals
     * treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TargetDeviceMetadata)) {
            return false;
        }
        TargetDeviceMetadata targetDeviceMetadata = (TargetDeviceMetadata)other;
        if (!Objects.equals(this.uuid, targetDeviceMetadata.uuid)) {
            return false;
        }
        if (!Objects.equals(this.bleMacAddress, targetDeviceMetadata.bleMacAddress)) {
            return false;
        }
        if (!Objects.equals(this.zigbeeMacAddress, targetDeviceMetadata.zigbeeMacAddress)) {
            return false;
        }
        if (!Objects.equals(this.addedAt, targetDeviceMetadata.addedAt)) {
            return false;
        }
        return Objects.equals(this.name, targetDeviceMetadata.name);
    }

    /**
     * Uses 0 for each null optional field and folds left to right as h*31 + next. For example, a
     * uuid hash of 1 with all other fields null gives 1*31^4 = 923521.
     */
    @Override
    public final int hashCode() {
        int n = this.uuid.hashCode();
        String s = this.bleMacAddress;
        int n2 = 0;
        int n3 = s == null ? 0 : s.hashCode();
        s = this.zigbeeMacAddress;
        int n4 = s == null ? 0 : s.hashCode();
        s = this.addedAt;
        int n5 = s == null ? 0 : s.hashCode();
        s = this.name;
        if (s != null) {
            n2 = s.hashCode();
        }
        return (((n * 31 + n3) * 31 + n4) * 31 + n5) * 31 + n2;
    }

    /**
     * Null fields print as the text null, because StringBuilder.append(String) writes it that way.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TargetDeviceMetadata(uuid=");
        stringBuilder.append(this.uuid);
        stringBuilder.append(", bleMacAddress=");
        stringBuilder.append(this.bleMacAddress);
        stringBuilder.append(", zigbeeMacAddress=");
        stringBuilder.append(this.zigbeeMacAddress);
        stringBuilder.append(", addedAt=");
        stringBuilder.append(this.addedAt);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
