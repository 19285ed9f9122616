package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b_2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter=true)
public final class CentralSchemaProperties {
    public final GenericFixes genericFixes;

    public CentralSchemaProperties(@Json(name="GenericFixes") GenericFixes genericFixes) {
        // A null value is rejected, so genericFixes is always present in any built instance.
        b_2.g("genericFixes", genericFixes);
        this.genericFixes = genericFixes;
    }

    public final CentralSchemaProperties copy(@Json(name="GenericFixes") GenericFixes genericFixes) {
        b_2.g("genericFixes", genericFixes);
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
        return b_2.b(this.genericFixes, other.genericFixes);
    }

    /**
     * The field is never null, so its hash serves directly as this object's hash.
     */
    public final int hashCode() {
        return this.genericFixes.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CentralSchemaProperties(genericFixes=");
        stringBuilder.append(this.genericFixes);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
