/*
 * Immutable wrapper around a required SensorsSchemaEntry bound to the JSON key "SwitchEntry";
 * SensorPropertiesJsonAdapter reads and writes it, and equality and hash depend only on that
 * entry.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SensorProperties {

    public final SensorsSchemaEntry entry;

    public SensorProperties(@Json(name = "SwitchEntry") SensorsSchemaEntry entry) {
        // A null entry is rejected with an exception, so entry is never null afterwards.
        Intrinsics.checkNotNullParameter(entry, "entry");
        this.entry = entry;
    }

    public SensorProperties copy(@Json(name = "SwitchEntry") SensorsSchemaEntry entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        return new SensorProperties(entry);
    }

    @Override
    public String toString() {
        return "SensorProperties(entry=" + entry + ')';
    }

    @Override
    public int hashCode() {
        // Can call entry directly because the constructor forbids null.
        return entry.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SensorProperties)) return false;

        SensorProperties that = (SensorProperties) obj;
        if (!Intrinsics.areEqual(entry, that.entry)) return false;
        return true;
    }

}
