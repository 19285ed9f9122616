/*
 * Immutable request body that holds a list of DeviceSchemeData under the JSON key deviceData, with
 * equality, hashing and a debug string all based on that one list.
 */
package com.rensabex.masterconnect.network.models;


import androidx.camera.core.Checks;

import java.util.List;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DeviceSchemeUpdateRequest {
    /**
     * This field is passed through Checks.checkNotNullParameter before it is stored, and hashCode
     * calls a method on it directly, so it relies on the field being non-null.
     */
    public final List<DeviceSchemeData> deviceData;

    public DeviceSchemeUpdateRequest(@Json(name = "deviceData") List<DeviceSchemeData> data) {
        Checks.checkNotNullParameter(data, "data");
        this.deviceData = data;
    }

    /**
     * Returns a new instance instead of changing this one, and the given list is stored by
     * reference, not copied.
     */
    public final DeviceSchemeUpdateRequest copy(@Json(name = "deviceData") List<DeviceSchemeData> data) {
        Checks.checkNotNullParameter(data, "data");
        return new DeviceSchemeUpdateRequest(data);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceSchemeUpdateRequest)) {
            return false;
        }
        DeviceSchemeUpdateRequest deviceSchemeUpdateRequest = (DeviceSchemeUpdateRequest) other;
        if (!Checks.areEqual(this.deviceData, deviceSchemeUpdateRequest.deviceData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is the list's own hash, which matches equals comparing only this list.
        return this.deviceData.hashCode();
    }

    @Override
    public final String toString() {
        // The label is data, the constructor parameter name, not the field name or the JSON key.
        StringBuilder builder = new StringBuilder("DeviceSchemeUpdateRequest(data=");
        return builder.append(this.deviceData).append(')').toString();
    }
}
