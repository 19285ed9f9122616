/*
 * Immutable pair of a required SensorProperties and an optional mobileTool string. Both values use
 * JSON keys equal to the field names. SensorsSchemeJsonAdapter enforces that properties is present
 * and non-null but lets mobileTool be absent or null. equals, hashCode and toString use both
 * fields.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;


@JsonClass(generateAdapter = true)
public final class SensorsScheme {
    public final SensorProperties properties;
    public final String mobileTool;

    @Override
    public final String toString() {
        // Example output: SensorsScheme(properties=P, mobileTool=null) when no mobileTool was
        // given.
        return new StringBuilder("SensorsScheme(properties=").append(properties).append(", mobileTool=").append(mobileTool).append(')').toString();
    }

    /**
     * Stores both references as passed; a null mobileTool is a legal value here.
     */
    public SensorsScheme(@Json(name = "properties") SensorProperties properties, @Json(name = "mobileTool") String mobileTool) {
        this.properties = properties;
        this.mobileTool = mobileTool;
    }

    /**
     * Produces a new instance from the two arguments only.
     */
    public final SensorsScheme copy(@Json(name = "properties") SensorProperties properties,
            @Json(name = "mobileTool") String mobileTool) {
        return new SensorsScheme(properties, mobileTool);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SensorsScheme)) {
            return false;
        }
        SensorsScheme scheme = (SensorsScheme) o;
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (!d_2.d(properties, scheme.properties)) {
            return false;
        }
        if (!d_2.d(mobileTool, scheme.mobileTool)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields: if properties hashes to 7 and mobileTool is null, the result is 7
        // * 31 + 0 = 217.
        int result = properties.hashCode() * 31;
        String mobileTool = this.mobileTool;
        // A null mobileTool contributes 0, so it hashes without error.
        return result + (mobileTool == null ? 0 : mobileTool.hashCode());
    }
}
