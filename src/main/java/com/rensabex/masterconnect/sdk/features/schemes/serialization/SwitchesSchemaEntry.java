/*
 * Immutable wrapper around a list of SwitchScheme items. The list is bound to the JSON key "enum"
 * while the Java field is called switches. equals, hashCode and toString all delegate to the list.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import androidx.camera.core.d_2;

import java.util.List;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;



@JsonClass(generateAdapter = true)
public final class SwitchesSchemaEntry {
    public final List<SwitchScheme> switches;

    @Override
    public final String toString() {
        // For a list [a, b] this prints SwitchesSchemaEntry(switches=[a, b]) via the list's
        // toString.
        return new StringBuilder("SwitchesSchemaEntry(switches=").append(switches).append(')').toString();
    }

    /**
     * Keeps the given list reference; changes made later through it are visible here.
     */
    public SwitchesSchemaEntry(@Json(name = "enum") List<SwitchScheme> switches) {
        this.switches = switches;
    }

    /**
     * Returns a new entry built only from the argument.
     */
    public final SwitchesSchemaEntry copy(@Json(name = "enum") List<SwitchScheme> switches) {
        return new SwitchesSchemaEntry(switches);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SwitchesSchemaEntry)) {
            return false;
        }
        SwitchesSchemaEntry entry = (SwitchesSchemaEntry) o;
        // The single list field decides equality, following the list's element-by-element rules.
        if (!d_2.d(switches, entry.switches)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the list hash, so the result depends on the elements and their order.
        return switches.hashCode();
    }
}
