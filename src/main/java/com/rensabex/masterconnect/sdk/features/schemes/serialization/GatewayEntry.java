/*
 * An immutable wrapper bound to JSON around one GatewaySchemaEntry, stored under the key
 * "SwitchEntry"; copy, equals, hashCode and toString all rest on that single field.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class GatewayEntry {
    public final GatewaySchemaEntry entry;

    public GatewayEntry(@Json(name = "SwitchEntry") GatewaySchemaEntry entry) {
        d_2.l(entry, "entry");
        this.entry = entry;
    }

    public final GatewayEntry copy(@Json(name = "SwitchEntry") GatewaySchemaEntry entry) {
        d_2.l(entry, "entry");
        return new GatewayEntry(entry);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GatewayEntry(entry=");
        sb.append(this.entry);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GatewayEntry)) {
            return false;
        }
        return d_2.d(this.entry, ((GatewayEntry) o).entry);
    }

    @Override
    public final int hashCode() {
        // Hashed with no null test, so the result is the wrapped entry's own hash.
        return this.entry.hashCode();
    }
}
