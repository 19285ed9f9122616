/*
 * Reads and writes Parent as a JSON object with the keys "id" and "instanceNamePath", both
 * nullable strings read through one shared String adapter. fromJson has no required-key checks, so
 * {} produces a Parent with both fields null. A JSON null simply leaves its field null. toJson
 * always writes both keys.
 */
package com.rensabex.masterconnect.network.models;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

public final class ParentJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"id", "instanceNamePath"});

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Parent)";
    }

    public ParentJsonAdapter(Moshi moshi) {
        d_2.l(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        d_2.l(reader, "reader");
        reader.beginObject();
        String id = null;
        String instanceNamePath = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // Index 0 is "id" and 1 is "instanceNamePath", following the order in options; a
                // repeated key overwrites the earlier value.
                if (index != 0) {
                    if (index == 1) {
                        instanceNamePath = this.stringAdapter.fromJson(reader);
                    }
                } else {
                    id = this.stringAdapter.fromJson(reader);
                }
            } else {
                // Unknown keys are skipped with their whole value so the reader stays positioned
                // on the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new Parent(id, instanceNamePath);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        Parent parent = (Parent) obj;
        d_2.l(writer, "writer");
        // Null throws NullPointerException; wrapping with nullSafe() writes JSON null instead.
        Objects.requireNonNull(parent, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        // Null fields are still passed on, so the String adapter and the writer's serializeNulls
        // setting decide how they appear.
        this.stringAdapter.toJson(writer, parent.id);
        writer.name("instanceNamePath");
        this.stringAdapter.toJson(writer, parent.instanceNamePath);
        writer.endObject();
    }
}
