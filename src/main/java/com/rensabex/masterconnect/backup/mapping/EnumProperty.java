/*
 * Immutable JSON model that pairs an entry name with a list of message strings, both nullable.
 * They map to the JSON keys propertyEntryName and zclMessages, and EnumPropertyJsonAdapter reads
 * and writes them.
 */
package com.rensabex.masterconnect.backup.mapping;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class EnumProperty {
    /**
     * Nullable. The constructor stores the caller's list reference without copying it.
     */
    public final List<String> messages;
    public final String name;

    public EnumProperty(@Json(name = "propertyEntryName") String name, @Json(name = "zclMessages") List<String> messages) {
        this.name = name;
        this.messages = messages;
    }

    public final EnumProperty copy(@Json(name = "propertyEntryName") String name, @Json(name = "zclMessages") List<String> messages) {
        return new EnumProperty(name, messages);
    }

    /**
     * Equal when name and messages both match, with two nulls counting as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnumProperty)) {
            return false;
        }
        EnumProperty enumProperty = (EnumProperty) obj;
        return Intrinsics.areEqual(this.name, enumProperty.name) && Intrinsics.areEqual(this.messages, enumProperty.messages);
    }

    /**
     * Hash is name hash times 31 plus list hash, using 0 for null, so both null gives 0.
     */
    public int hashCode() {
        String name = this.name;
        int i = 0;
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        List<String> list = this.messages;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("EnumProperty(name=");
        builder.append(this.name);
        builder.append(", messages=");
        return builder.append(this.messages).append(')').toString();
    }
}
