/*
 * Immutable value holding a parsed schema document: four optional strings plus a required
 * properties object that leads to the GenericFixes tree. CentralSchemaJsonAdapter builds it
 * through the constructor when reading and reads the public fields when writing. copy, equals,
 * hashCode and toString follow data-class rules over all five fields in declaration order.
 * Equality is structural, so two schemas with equal nested properties compare equal.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter=true)
public final class CentralSchema {
    public final String title;
    public final String description;
    /**
     * Filled from the JSON key "$id", not from a key named "schema".
     */
    public final String schema;
    public final String type;
    /**
     * The only field checked for null, so any schema without a properties object is rejected at
     * construction.
     */
    public final CentralSchemaProperties properties;

    /**
     * Only properties is null-checked; title, description, $id and type may each be null, and the
     * adapter passes them through unchanged.
     */
    public CentralSchema(@Json(name="title") String title, @Json(name="description") String description, @Json(name="$id") String schema, @Json(name="type") String type, @Json(name="properties") CentralSchemaProperties properties) {
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.title = title;
        this.description = description;
        this.schema = schema;
        this.type = type;
        this.properties = properties;
    }

    /**
     * Builds a fresh instance through the constructor, so the same properties null check applies
     * to copies.
     */
    public final CentralSchema copy(@Json(name="title") String title, @Json(name="description") String description, @Json(name="$id") String schema, @Json(name="type") String type, @Json(name="properties") CentralSchemaProperties properties) {
        Intrinsics.checkNotNullParameter(properties, "properties");
        return new CentralSchema(title, description, schema, type, properties);
    }

    /**
     * Compares fields in declaration order and stops at the first difference; Intrinsics.areEqual
     * treats two nulls as equal, so two schemas with null titles can still match.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CentralSchema)) {
            return false;
        }
        CentralSchema other = (CentralSchema)object;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schema, other.schema)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        return Intrinsics.areEqual(this.properties, other.properties);
    }

    /**
     * Null strings count as 0 and each step multiplies by 31. Example: with all four strings null
     * and properties hashing to 7, the result is ((((0*31+0)*31+0)*31+0)*31)+7 = 7.
     */
    public final int hashCode() {
        int schemaHash;
        int descriptionHash;
        Object object = this.title;
        int typeHash = 0;
        int titleHash = object == null ? 0 : object.hashCode();
        object = this.description;
        if (object == null) {
            descriptionHash = 0;
        } else {
            descriptionHash = object.hashCode();
        }
        object = this.schema;
        if (object == null) {
            schemaHash = 0;
        } else {
            schemaHash = object.hashCode();
        }
        object = this.type;
        if (object != null) {
            typeHash = object.hashCode();
        }
        // properties is dereferenced without a null guard, which relies on the constructor's
        // non-null check.
        return (((titleHash * 31 + descriptionHash) * 31 + schemaHash) * 31 + typeHash) * 31 + this.properties.hashCode();
    }

    /**
     * Null fields print as the text "null" because StringBuilder.append handles null that way.
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CentralSchema(title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", schema=");
        stringBuilder.append(this.schema);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", properties=");
        stringBuilder.append(this.properties);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
