/*
 * Immutable value holding an optional PropertiesType under the JSON key "type" and an optional
 * list of strings under "AppVariant"; PropertiesSchemeJsonAdapter reads and writes it. Neither
 * field is null-checked, and equality and hashing handle null fields explicitly.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class PropertiesScheme {

    public final PropertiesType type;

    public final List<String> appVariants;

    public PropertiesScheme(
            @Json(name = "type") PropertiesType type,
            @Json(name = "AppVariant") List<String> appVariants
    ) {
        // Both arguments may be null; the list reference is stored as given.
        this.type = type;
        this.appVariants = appVariants;
    }

    public PropertiesScheme copy(
            @Json(name = "type") PropertiesType type,
            @Json(name = "AppVariant") List<String> appVariants
    ) {
        return new PropertiesScheme(type, appVariants);
    }

    @Override
    public String toString() {
        return "PropertiesScheme(type=" + type + ", appVariants=" + appVariants + ')';
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, so hashCode never dereferences null.
        int result = type == null ? 0 : type.hashCode();
        result = result * 31 + (appVariants == null ? 0 : appVariants.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PropertiesScheme)) return false;

        PropertiesScheme that = (PropertiesScheme) obj;
        // Enum constants are singletons, so reference comparison is enough, and it also handles
        // null on either side.
        if (type != that.type) return false;
        if (!Intrinsics.areEqual(appVariants, that.appVariants)) return false;
        return true;
    }
}
