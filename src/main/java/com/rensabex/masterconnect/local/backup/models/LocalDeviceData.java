/*
 * Immutable value describing one backed-up device: its uuid, its type and a list of per-scheme
 * data, stored by Moshi under the JSON keys uuid, type and deviceData.
 */
package com.rensabex.masterconnect.local.backup.models;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Objects;

/**
 * generateAdapter makes Moshi use LocalDeviceDataJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
public final class LocalDeviceData {

    public final String uuid;
    public final String deviceType;
    public final List<LocalDeviceSchemeData> schemes;

    public LocalDeviceData(
            @Json(name = "uuid") final String uuid,
            @Json(name = "type") final String deviceType,
            @Json(name = "deviceData") final List<LocalDeviceSchemeData> schemes) {
        this.uuid = uuid;
        this.deviceType = deviceType;
        this.schemes = schemes;
    }

    /**
     * Builds a new instance from the given values; the schemes list is shared, not copied.
     */
    public LocalDeviceData copy(
            @Json(name = "uuid") final String uuid,
            @Json(name = "type") final String deviceType,
            @Json(name = "deviceData") final List<LocalDeviceSchemeData> schemes) {
        return new LocalDeviceData(uuid, deviceType, schemes);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalDeviceData)) {
            return false;
        }
        final LocalDeviceData other = (LocalDeviceData) o;
        return Objects.equals(uuid, other.uuid)
                && Objects.equals(deviceType, other.deviceType)
                && Objects.equals(schemes, other.schemes);
    }

    @Override
    public int hashCode() {
        // Unlike equals, which tolerates nulls, hashCode calls hashCode on all three fields, so it
        // throws NullPointerException if any is null; the adapter never builds such an instance.
        int result = uuid.hashCode();
        result = result * 31 + deviceType.hashCode();
        return result * 31 + schemes.hashCode();
    }

    @Override
    public String toString() {
        return "LocalDeviceData(uuid=" + uuid + ", deviceType=" + deviceType + ", schemes=" + schemes + ')';
    }
}
