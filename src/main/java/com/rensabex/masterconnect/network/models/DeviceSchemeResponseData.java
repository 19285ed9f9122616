/*
 * Scheme entry on the response side, read from the keys "schemaRef", "data" and "version". Only
 * the scheme id is required; the data map and the version may be null. equals compares all three
 * fields, and hashCode counts a null map or a null version as 0.
 */
package com.rensabex.masterconnect.network.models;

import androidx.camera.core.d_2;

import java.util.Map;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DeviceSchemeResponseData {

    public final Map<String, Object> data;

    public final String schemeId;

    /**
     * Boxed Integer so that it can be null, unlike the int version in DeviceSchemeData.
     */
    public final Integer version;

    @Override
    public final String toString() {
        return "DeviceSchemeResponseData(schemeId=" + this.schemeId + ", data=" + this.data + ", version=" + this.version + ')';
    }

    public DeviceSchemeResponseData(@Json(name = "schemaRef") String str, @Json(name = "data") Map<String, ? extends Object> map, @Json(name = "version") Integer num) {
        d_2.l(str, "schemeId");
        this.schemeId = str;
        // The map is stored by reference after the cast; a null map stays null.
        this.data = (Map<String, Object>) map;
        this.version = num;
    }

    public final DeviceSchemeResponseData copy(@Json(name = "schemaRef") String str, @Json(name = "data") Map<String, ? extends Object> map, @Json(name = "version") Integer num) {
        d_2.l(str, "schemeId");
        return new DeviceSchemeResponseData(str, map, num);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DeviceSchemeResponseData)) {
                return false;
            }
            DeviceSchemeResponseData deviceSchemeResponseData = (DeviceSchemeResponseData) other;
            if (!d_2.d(this.schemeId, deviceSchemeResponseData.schemeId)) {
                return false;
            }
            if (!d_2.d(this.data, deviceSchemeResponseData.data)) {
                return false;
            }
            if (!d_2.d(this.version, deviceSchemeResponseData.version)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.schemeId.hashCode() * 31;
        Map<String, Object> map = this.data;
        // Worked hash: scheme hash 1 with a null map and a null version gives (31 + 0) * 31 + 0 =
        // 961; a version of 3 would make it 964.
        int hashCode2 = (hashCode + (map == null ? 0 : map.hashCode())) * 31;
        Integer num = this.version;
        return hashCode2 + (num != null ? num.hashCode() : 0);
    }
}
