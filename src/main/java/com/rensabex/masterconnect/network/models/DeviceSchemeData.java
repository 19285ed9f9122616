/*
 * Immutable model of one scheme entry: a scheme reference under the JSON key "schemaRef", a
 * free-form data map and an int version. All three are required, and all three take part in equals
 * and hashCode.
 */
package com.rensabex.masterconnect.network.models;

import androidx.camera.core.d_2;

import java.util.Map;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DeviceSchemeData {
    /**
     * Values are typed Object so the map can hold whatever JSON the adapter decodes; keys are
     * strings.
     */
    public final Map<String, Object> data;

    public final String scheme;

    public final int version;

    @Override
    public final String toString() {
        return "DeviceSchemeData(scheme=" + this.scheme + ", data=" + this.data + ", version=" + this.version + ')';
    }

    public DeviceSchemeData(@Json(name = "schemaRef") String str, @Json(name = "data") Map<String, ? extends Object> map, @Json(name = "version") int i) {
        d_2.l(str, "scheme");
        d_2.l(map, "data");
        this.scheme = str;
        // The wildcard map is cast to Map<String, Object> so it can be read with a plain type; the
        // field holds the same map object that was passed in.
        this.data = (Map<String, Object>) map;
        this.version = i;
    }

    public final DeviceSchemeData copy(@Json(name = "schemaRef") String str, @Json(name = "data") Map<String, ? extends Object> map, @Json(name = "version") int i) {
        d_2.l(str, "scheme");
        d_2.l(map, "data");
        return new DeviceSchemeData(str, map, i);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DeviceSchemeData)) {
                return false;
            }
            DeviceSchemeData deviceSchemeData = (DeviceSchemeData) other;
            if (!d_2.d(this.scheme, deviceSchemeData.scheme)) {
                return false;
            }
            if (!d_2.d(this.data, deviceSchemeData.data)) {
                return false;
            }
            if (!(this.version == deviceSchemeData.version)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash folds scheme, data and version in order as ((s * 31) + d) * 31 + v; for example,
        // hashes 1 and 2 with version 3 give (31 + 2) * 31 + 3 = 1026.
        return (((this.scheme.hashCode() * 31) + this.data.hashCode()) * 31) + Integer.hashCode(this.version);
    }
}
