/*
 * Converts SwitchesSchemaEntry to and from a JSON object whose "enum" key holds an array of switch
 * schemes. Moshi supplies the list adapter, which hands each element to the adapter it resolves
 * for SwitchScheme. fromJson skips unknown keys. It fails if "enum" is null or absent. toJson
 * emits only "enum".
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

public final class SwitchesSchemaEntryJsonAdapter extends JsonAdapter {
    /**
     * "enum" is the only recognised key and sits at index 0.
     */
    public final JsonReader.Options options = JsonReader.Options.of("enum");
    public final JsonAdapter<List<SwitchScheme>> switchListAdapter;

    public SwitchesSchemaEntryJsonAdapter(Moshi moshi) {
        super();
        // The parameterized List<SwitchScheme> type makes Moshi return a collection adapter
        // delegating per element. "switches" names the Java property in errors.
        switchListAdapter = moshi.adapter(Types.newParameterizedType(List.class, SwitchScheme.class), EmptySet.INSTANCE, "switches");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SwitchesSchemaEntry entry = (SwitchesSchemaEntry) value;
        // Rejects a null entry instead of writing JSON null.
        Objects.requireNonNull(entry, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("enum");
        switchListAdapter.toJson(writer, entry.switches);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List<SwitchScheme> switches = null;
        while (reader.hasNext()) {
            // Unmatched names give -1 and reach the skip at the loop's end.
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                // If "enum" repeats, the last array read wins.
                switches = switchListAdapter.fromJson(reader);
                if (switches == null) {
                    // The error names both the Java property switches and its JSON name enum.
                    throw Util.unexpectedNull("switches", "enum", reader);
                }
                continue;
            }
            // Skipping both name and value keeps the reader on the next key.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // An object without "enum", such as {"x":[]}, ends parsing here with a missing-property
        // error.
        if (switches == null) {
            throw Util.missingProperty("switches", "enum", reader);
        }
        return new SwitchesSchemaEntry(switches);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SwitchesSchemaEntry)";
    }
}
