/*
 * Immutable JSON model that wraps one EnumProperty under the key "Property". Equality, hashing and
 * copy all work through that single field, and EnumJsonValueJsonAdapter reads and writes it.
 */
package com.rensabex.masterconnect.backup.mapping;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class EnumJsonValue {
    public final EnumProperty property;

    public EnumJsonValue(@Json(name = "Property") EnumProperty enumProperty) {
        // A null property is rejected here, which lets hashCode call property.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(enumProperty, "property");
        this.property = enumProperty;
    }

    public final EnumJsonValue copy(@Json(name = "Property") EnumProperty enumProperty) {
        Intrinsics.checkNotNullParameter(enumProperty, "property");
        return new EnumJsonValue(enumProperty);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnumJsonValue)) {
            return false;
        }
        return Intrinsics.areEqual(this.property, ((EnumJsonValue) obj).property);
    }

    public int hashCode() {
        return this.property.hashCode();
    }

    public String toString() {
        return "EnumJsonValue(property=" + this.property + ')';
    }
}
