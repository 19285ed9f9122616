/*
 * Converts SensorsSchemaEntry to and from a JSON object whose "enum" key holds an array of sensor
 * schemes. The list adapter comes from Moshi, and each element is handled by whatever adapter
 * Moshi resolves for SensorScheme. fromJson ignores unknown keys. It fails if "enum" is null or
 * absent. toJson emits only "enum".
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class SensorsSchemaEntryJsonAdapter extends JsonAdapter {
    /**
     * The JSON name "enum" is the only recognised key; it sits at index 0.
     */
    public final JsonReader.Options options = JsonReader.Options.of("enum");
    public final JsonAdapter<List<SensorScheme>> sensorListAdapter;

    public SensorsSchemaEntryJsonAdapter(Moshi moshi) {
        super();
        // The parameterized List<SensorScheme> type makes Moshi supply a collection adapter that
        // delegates each element. The label "sensors" names the Java property in error messages.
        sensorListAdapter = moshi.adapter(Types.newParameterizedType(List.class, SensorScheme.class), EmptySet.INSTANCE, "sensors");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SensorsSchemaEntry entry = (SensorsSchemaEntry) value;
        // Rejects a null entry instead of writing JSON null.
        Objects.requireNonNull(entry, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("enum");
        sensorListAdapter.toJson(writer, entry.sensors);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List<SensorScheme> sensors = null;
        while (reader.hasNext()) {
            // Unmatched names yield -1 and fall through to the skip below.
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                // If the key repeats, the last array read wins.
                sensors = sensorListAdapter.fromJson(reader);
                if (sensors == null) {
                    // The error names both the Java property sensors and its JSON name enum.
                    throw Util.unexpectedNull("sensors", "enum", reader);
                }
                continue;
            }
            // Skipping the name and then its value keeps the reader positioned on the next key.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // An object without "enum", such as {"x":[]}, ends here with a missing-property error.
        if (sensors == null) {
            throw Util.missingProperty("sensors", "enum", reader);
        }
        return new SensorsSchemaEntry(sensors);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SensorsSchemaEntry)";
    }
}
