/*
 * An immutable value bound to JSON that holds one mobileTool string, which
 * DefinitionSchemeJsonAdapter always fills with a non-null value; copy, equals, hashCode and
 * toString all rest on that single field.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class DefinitionScheme {
    public final String mobileTool;

    public DefinitionScheme(@Json(name = "mobileTool") String mobileTool) {
        d_2.l(mobileTool, "mobileTool");
        this.mobileTool = mobileTool;
    }

    public final DefinitionScheme copy(@Json(name = "mobileTool") String mobileTool) {
        d_2.l(mobileTool, "mobileTool");
        return new DefinitionScheme(mobileTool);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DefinitionScheme(mobileTool=");
        sb.append(this.mobileTool);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DefinitionScheme)) {
            return false;
        }
        return d_2.d(this.mobileTool, ((DefinitionScheme) o).mobileTool);
    }

    @Override
    public final int hashCode() {
        // Hashed with no null test, so the result is the string's own hash: a DefinitionScheme of
        // "ab" hashes like "ab".
        return this.mobileTool.hashCode();
    }
}
