/*
 * Single-field request body that holds a device identifier. It is sent under the JSON key "id",
 * though the field is named uuid, and equality and hashing depend only on that value.
 */
package com.rensabex.masterconnect.network.models;

import androidx.camera.core.d_2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DeviceIdRequest {
    public final String uuid;

    @Override
    public final String toString() {
        return "DeviceIdRequest(uuid=" + this.uuid + ')';
    }

    public DeviceIdRequest(@Json(name = "id") String str) {
        d_2.l(str, "uuid");
        this.uuid = str;
    }

    public final DeviceIdRequest copy(@Json(name = "id") String str) {
        d_2.l(str, "uuid");
        return new DeviceIdRequest(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Any other type returns false; otherwise the uuid comparison decides the result.
            return (other instanceof DeviceIdRequest) && d_2.d(this.uuid, ((DeviceIdRequest) other).uuid);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uuid.hashCode();
    }
}
