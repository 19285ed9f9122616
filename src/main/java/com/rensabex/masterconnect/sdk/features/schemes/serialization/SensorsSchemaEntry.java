/*
 * Immutable wrapper around a list of SensorScheme items. The list is bound to the JSON key "enum"
 * while the Java field is called sensors. equals and hashCode delegate to the list.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import androidx.camera.core.d_2;

import java.util.List;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;



@JsonClass(generateAdapter = true)
public final class SensorsSchemaEntry {
    public final List<SensorScheme> sensors;

    @Override
    public final String toString() {
        // For a list [a, b] this prints SensorsSchemaEntry(sensors=[a, b]), using the list's own
        // toString.
        return new StringBuilder("SensorsSchemaEntry(sensors=").append(sensors).append(')').toString();
    }

    /**
     * Keeps the given list reference as is; changes made later through that reference show in this
     * object.
     */
    public SensorsSchemaEntry(@Json(name = "enum") List<SensorScheme> sensors) {
        this.sensors = sensors;
    }

    /**
     * Returns a new entry built only from the argument.
     */
    public final SensorsSchemaEntry copy(@Json(name = "enum") List<SensorScheme> sensors) {
        return new SensorsSchemaEntry(sensors);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SensorsSchemaEntry)) {
            return false;
        }
        SensorsSchemaEntry entry = (SensorsSchemaEntry) o;
        // The single list field decides equality; the list's own rules apply to its elements.
        if (!d_2.d(sensors, entry.sensors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the list hash, so it depends on every element's hashCode and on their
        // order.
        return sensors.hashCode();
    }
}
