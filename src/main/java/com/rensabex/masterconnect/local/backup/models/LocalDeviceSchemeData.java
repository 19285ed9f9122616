/*
 * Immutable value holding one scheme's data for a device: the referenced scheme name, a free-form
 * map of values and an integer version, mapped to the JSON keys schemaRef, data and version.
 */
package com.rensabex.masterconnect.local.backup.models;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Map;
import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class LocalDeviceSchemeData {

    public final String scheme;
    public final Map<String, Object> data;
    public final int version;

    public LocalDeviceSchemeData(
            @Json(name = "schemaRef") final String scheme,
            @Json(name = "data") final Map<String, ?> data,
            @Json(name = "version") final int version) {
        this.scheme = scheme;
        // Unchecked cast from Map<String, ?>; the same map object is stored, so later changes to
        // that map show through this instance.
        this.data = (Map<String, Object>) data;
        this.version = version;
    }

    public LocalDeviceSchemeData copy(
            @Json(name = "schemaRef") final String scheme,
            @Json(name = "data") final Map<String, ?> data,
            @Json(name = "version") final int version) {
        return new LocalDeviceSchemeData(scheme, data, version);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalDeviceSchemeData)) {
            return false;
        }
        final LocalDeviceSchemeData other = (LocalDeviceSchemeData) o;
        return Objects.equals(scheme, other.scheme)
                && Objects.equals(data, other.data)
                && version == other.version;
    }

    @Override
    public int hashCode() {
        // scheme and data must be non-null here or NullPointerException is thrown;
        // Integer.hashCode(version) is version itself, so version 2 adds 2 after the multiply.
        int result = scheme.hashCode();
        result = result * 31 + data.hashCode();
        return result * 31 + Integer.hashCode(version);
    }

    @Override
    public String toString() {
        return "LocalDeviceSchemeData(scheme=" + scheme + ", data=" + data + ", version=" + version + ')';
    }
}
