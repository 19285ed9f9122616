/*
 * Immutable value object holding one mobileTool string, bound to the JSON key of the same name.
 * SensorsDefinitionSchemeJsonAdapter builds it from parsed JSON and writes it back. equals,
 * hashCode and toString all depend on that single field.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;


@JsonClass(generateAdapter = true)
public final class SensorsDefinitionScheme {
    public final String mobileTool;

    @Override
    public final String toString() {
        // With mobileTool "abc" this yields SensorsDefinitionScheme(mobileTool=abc); a null field
        // prints as "null".
        return new StringBuilder("SensorsDefinitionScheme(mobileTool=").append(mobileTool).append(')').toString();
    }

    /**
     * Stores the value exactly as passed; the adapter refuses a null or absent mobileTool before
     * it gets here.
     */
    public SensorsDefinitionScheme(@Json(name = "mobileTool") String mobileTool) {
        this.mobileTool = mobileTool;
    }

    /**
     * Builds a fresh instance from the argument alone; nothing is read from the receiver.
     */
    public final SensorsDefinitionScheme copy(@Json(name = "mobileTool") String mobileTool) {
        return new SensorsDefinitionScheme(mobileTool);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SensorsDefinitionScheme)) {
            return false;
        }
        SensorsDefinitionScheme scheme = (SensorsDefinitionScheme) o;
        // Any difference reported for mobileTool makes the objects unequal, since it is the only
        // field.
        if (!d_2.d(mobileTool, scheme.mobileTool)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only mobileTool, so it agrees with equals, which also checks only that field.
        return mobileTool.hashCode();
    }
}
