/*
 * An immutable value bound to JSON that pairs an optional name, read from the key
 * "propertyEntryName", with a required list of strings from "zclMessages". EnumPropertyJsonAdapter
 * builds it and EnumValue wraps it, and equals and hashCode cover both fields.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import androidx.camera.core.d_2;

import java.util.List;


import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class EnumProperty {
    public final String propertyNameRef;
    public final List<String> zclMessages;

    public EnumProperty(@Json(name = "propertyEntryName") String propertyNameRef, @Json(name = "zclMessages") List<String> zclMessages) {
        d_2.l(zclMessages, "zclMessages");
        this.propertyNameRef = propertyNameRef;
        // The list is kept as the caller's own reference, so later changes to that list show
        // through this object.
        this.zclMessages = zclMessages;
    }

    public final EnumProperty copy(@Json(name = "propertyEntryName") String propertyNameRef, @Json(name = "zclMessages") List<String> zclMessages) {
        d_2.l(zclMessages, "zclMessages");
        return new EnumProperty(propertyNameRef, zclMessages);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EnumProperty(propertyNameRef=");
        sb.append(this.propertyNameRef);
        sb.append(", zclMessages=");
        return sb.append(this.zclMessages).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnumProperty)) {
            return false;
        }
        EnumProperty enumProperty = (EnumProperty) o;
        return d_2.d(this.propertyNameRef, enumProperty.propertyNameRef) && d_2.d(this.zclMessages, enumProperty.zclMessages);
    }

    @Override
    public final int hashCode() {
        String nameRef = this.propertyNameRef;
        // A null name adds 0, so a null name with an empty list hashes to 1, the hash of an empty
        // list. With a non-null name n, the result is the list's hash plus 31 times n's hash.
        return this.zclMessages.hashCode() + ((nameRef == null ? 0 : nameRef.hashCode()) * 31);
    }
}
