/*
 * An immutable wrapper bound to JSON around exactly one EnumProperty, stored under the capitalised
 * key "Property". copy, equals, hashCode and toString all work from that single field.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class EnumValue {
    public final EnumProperty property;

    public EnumValue(@Json(name = "Property") EnumProperty property) {
        d_2.l(property, "property");
        this.property = property;
    }

    public final EnumValue copy(@Json(name = "Property") EnumProperty property) {
        d_2.l(property, "property");
        return new EnumValue(property);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EnumValue(property=");
        sb.append(this.property);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnumValue)) {
            return false;
        }
        return d_2.d(this.property, ((EnumValue) o).property);
    }

    @Override
    public final int hashCode() {
        // Hashed with no null test, so the result is the wrapped EnumProperty's own hash and
        // depends on the field being set.
        return this.property.hashCode();
    }
}
