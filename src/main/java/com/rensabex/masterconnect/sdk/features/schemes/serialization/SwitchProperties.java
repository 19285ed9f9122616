/*
 * Immutable holder of a single SwitchesSchemaEntry, bound to the JSON key "SwitchEntry" under the
 * Java name entry. SwitchPropertiesJsonAdapter requires the key and a non-null value. equals and
 * hashCode delegate to the entry.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;


@JsonClass(generateAdapter = true)
public final class SwitchProperties {
    public final SwitchesSchemaEntry entry;

    @Override
    public final String toString() {
        // Prints the nested entry's own toString, for example
        // SwitchProperties(entry=SwitchesSchemaEntry(switches=[...])).
        return new StringBuilder("SwitchProperties(entry=").append(entry).append(')').toString();
    }

    /**
     * Stores the entry reference as passed.
     */
    public SwitchProperties(@Json(name = "SwitchEntry") SwitchesSchemaEntry entry) {
        this.entry = entry;
    }

    /**
     * Returns a new holder built only from the argument.
     */
    public final SwitchProperties copy(@Json(name = "SwitchEntry") SwitchesSchemaEntry entry) {
        return new SwitchProperties(entry);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SwitchProperties)) {
            return false;
        }
        SwitchProperties properties = (SwitchProperties) o;
        // The single entry field decides equality.
        if (!d_2.d(entry, properties.entry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the entry's hash, which in turn depends on its switch list.
        return entry.hashCode();
    }
}
