/*
 * Wrapper that holds a single required GenericFixes, read from the JSON key "GenericFixes". Its
 * equality, hash code and text form all come straight from that one field, and
 * CentralSchemaPropertiesJsonAdapter converts it to and from JSON.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter=true)
public final class CentralSchemaProperties {
    public final GenericFixes genericFixes;

    public CentralSchemaProperties(@Json(name="GenericFixes") GenericFixes genericFixes) {
        // Rejects null so that hashCode below can dereference the field without a check.
        Intrinsics.checkNotNullParameter(genericFixes, "genericFixes");
        this.genericFixes = genericFixes;
    }

    public final CentralSchemaProperties copy(@Json(name="GenericFixes") GenericFixes genericFixes) {
        Intrinsics.checkNotNullParameter(genericFixes, "genericFixes");
        return new CentralSchemaProperties(genericFixes);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CentralSchemaProperties)) {
            return false;
        }
        CentralSchemaProperties other = (CentralSchemaProperties)object;
        return Intrinsics.areEqual(this.genericFixes, other.genericFixes);
    }

    public final int hashCode() {
        // The hash is just the nested GenericFixes hash, so two wrappers of equal fixes hash
        // alike.
        return this.genericFixes.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CentralSchemaProperties(genericFixes=");
        stringBuilder.append(this.genericFixes);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
