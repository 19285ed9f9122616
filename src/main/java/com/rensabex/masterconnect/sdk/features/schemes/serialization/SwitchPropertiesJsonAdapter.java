/*
 * Converts SwitchProperties to and from a JSON object with one "SwitchEntry" key. The nested
 * object is read and written by a Moshi-resolved SwitchesSchemaEntry adapter. Unknown keys are
 * skipped. A null or missing entry aborts parsing.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class SwitchPropertiesJsonAdapter extends JsonAdapter {
    /**
     * Names must match "SwitchEntry" exactly; a key spelled "switchEntry" is skipped and then
     * reported as missing.
     */
    public final JsonReader.Options options = JsonReader.Options.of("SwitchEntry");
    public final JsonAdapter<SwitchesSchemaEntry> entryAdapter;

    public SwitchPropertiesJsonAdapter(Moshi moshi) {
        super();
        // The label "entry" is the Java property name reported in errors.
        entryAdapter = moshi.adapter(SwitchesSchemaEntry.class, EmptySet.INSTANCE, "entry");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SwitchProperties properties = (SwitchProperties) value;
        // Rejects a null object instead of writing JSON null.
        Objects.requireNonNull(properties, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("SwitchEntry");
        entryAdapter.toJson(writer, properties.entry);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        SwitchesSchemaEntry entry = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                // The nested object goes through the SwitchesSchemaEntry adapter, which has its
                // own required "enum" key.
                entry = entryAdapter.fromJson(reader);
                if (entry == null) {
                    // The error reports both the property name entry and the JSON name
                    // SwitchEntry.
                    throw Util.unexpectedNull("entry", "SwitchEntry", reader);
                }
                continue;
            }
            // The unknown name and its whole value, nested objects included, are consumed.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Reached for {} or for an object holding only unrecognised keys.
        if (entry == null) {
            throw Util.missingProperty("entry", "SwitchEntry", reader);
        }
        return new SwitchProperties(entry);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SwitchProperties)";
    }
}
