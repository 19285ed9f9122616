/*
 * Holds a switches scheme: a required properties object plus a mobileTool string that may stay
 * null. SwitchesSchemeJsonAdapter builds it from JSON. Equality, hashing and the text form all
 * cover both fields, so two instances with equal properties and equal tools compare equal.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;


import androidx.camera.core.d_2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SwitchesScheme {
    public final SwitchProperties properties;
    public final String mobileTool;

    @Override
    public final String toString() {
        return new StringBuilder("SwitchesScheme(properties=").append(properties).append(", mobileTool=").append(mobileTool).append(')').toString();
    }

    public SwitchesScheme(@Json(name = "properties") SwitchProperties properties, @Json(name = "mobileTool") String mobileTool) {
        d_2.l(properties, "properties");
        this.properties = properties;
        this.mobileTool = mobileTool;
    }

    /**
     * Returns a new instance instead of changing this one; both fields are final, so a changed
     * copy is the only way to alter a scheme.
     */
    public final SwitchesScheme copy(@Json(name = "properties") SwitchProperties properties,
            @Json(name = "mobileTool") String mobileTool) {
        d_2.l(properties, "properties");
        return new SwitchesScheme(properties, mobileTool);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SwitchesScheme)) {
            return false;
        }
        SwitchesScheme scheme = (SwitchesScheme) o;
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
        // Computes 31 × the properties hash plus the tool hash, where a null tool adds 0; for
        // example, a properties hash of 2 and a null tool give 62.
        int result = properties.hashCode() * 31;
        String tool = this.mobileTool;
        return result + (tool == null ? 0 : tool.hashCode());
    }
}
