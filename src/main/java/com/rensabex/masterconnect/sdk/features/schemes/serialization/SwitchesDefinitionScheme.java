/*
 * Immutable value object holding one mobileTool string, bound to the JSON key of the same name.
 * SwitchesDefinitionSchemeJsonAdapter builds it from parsed JSON and writes it back. equals,
 * hashCode and toString all depend on that single field.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;


@JsonClass(generateAdapter = true)
public final class SwitchesDefinitionScheme {
    public final String mobileTool;

    @Override
    public final String toString() {
        // With mobileTool "abc" this yields SwitchesDefinitionScheme(mobileTool=abc).
        return new StringBuilder("SwitchesDefinitionScheme(mobileTool=").append(mobileTool).append(')').toString();
    }

    /**
     * Stores the value as passed; the adapter refuses a null or absent mobileTool before calling
     * this.
     */
    public SwitchesDefinitionScheme(@Json(name = "mobileTool") String mobileTool) {
        this.mobileTool = mobileTool;
    }

    /**
     * Builds a fresh instance from the argument alone; the receiver is not read.
     */
    public final SwitchesDefinitionScheme copy(@Json(name = "mobileTool") String mobileTool) {
        return new SwitchesDefinitionScheme(mobileTool);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SwitchesDefinitionScheme)) {
            return false;
        }
        SwitchesDefinitionScheme scheme = (SwitchesDefinitionScheme) o;
        // Because mobileTool is the only field, any difference reported for it makes the objects
        // unequal.
        if (!d_2.d(mobileTool, scheme.mobileTool)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only mobileTool, which keeps it consistent with equals.
        return mobileTool.hashCode();
    }
}
