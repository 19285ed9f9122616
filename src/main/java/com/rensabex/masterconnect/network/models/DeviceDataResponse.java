/*
 * Device record that holds a full id, a type and a list of DeviceSchemeResponseData, read from the
 * JSON keys "id", "type" and "actualItems". The id may be null, while the adapter requires the
 * other two. For that reason hashCode counts a null id as 0. equals compares all three fields in
 * order.
 */
package com.rensabex.masterconnect.network.models;

import androidx.camera.core.d_2;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DeviceDataResponse {

    /**
     * May be null: the adapter accepts a missing or null "id", and hashCode then counts it as 0.
     */
    public final String deviceFullId;

    public final String deviceType;

    public final List<DeviceSchemeResponseData> schemes;

    @Override
    public final int hashCode() {
        String str = this.deviceFullId;
        // Worked hash: a null id gives 0 * 31 = 0; a type hash of 2 gives (0 + 2) * 31 = 62; a
        // list hash of 5 then gives 67.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        int hashCode2 = (hashCode + this.deviceType.hashCode()) * 31;
        return this.schemes.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeviceDataResponse(deviceFullId=");
        sb.append(this.deviceFullId);
        sb.append(", deviceType=");
        sb.append(this.deviceType);
        sb.append(", schemes=");
        sb.append(this.schemes);
        sb.append(')');
        return sb.toString();
    }

    public DeviceDataResponse(@Json(name = "id") String str, @Json(name = "type") String str2, @Json(name = "actualItems") List<DeviceSchemeResponseData> list) {
        d_2.l(str2, "deviceType");
        d_2.l(list, "schemes");
        this.deviceFullId = str;
        this.deviceType = str2;
        this.schemes = list;
    }

    public final DeviceDataResponse copy(@Json(name = "id") String str, @Json(name = "type") String str2, @Json(name = "actualItems") List<DeviceSchemeResponseData> list) {
        d_2.l(str2, "deviceType");
        d_2.l(list, "schemes");
        return new DeviceDataResponse(str, str2, list);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DeviceDataResponse)) {
                return false;
            }
            DeviceDataResponse deviceDataResponse = (DeviceDataResponse) other;
            if (!d_2.d(this.deviceFullId, deviceDataResponse.deviceFullId)) {
                return false;
            }
            if (!d_2.d(this.deviceType, deviceDataResponse.deviceType)) {
                return false;
            }
            if (!d_2.d(this.schemes, deviceDataResponse.schemes)) {
                return false;
            }
        }
        return true;
    }
}
