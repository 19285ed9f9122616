/*
 * Reads and writes NodeCreationResponse as a JSON object whose only recognized key is "id".
 * fromJson skips unknown keys and rejects a JSON null for "id" at once. After the object closes it
 * also rejects a missing "id", so every response it returns carries a non-null id. toJson writes
 * the one key back.
 */
package com.rensabex.masterconnect.network.models;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

public final class NodeCreationResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"id"});

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NodeCreationResponse)";
    }

    public NodeCreationResponseJsonAdapter(Moshi moshi) {
        d_2.l(moshi, "moshi");
        // The String adapter is requested with no qualifiers, so Moshi supplies its plain String
        // adapter; the last argument only names the property for lookup errors.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        d_2.l(reader, "reader");
        reader.beginObject();
        String id = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // With one option, selectName yields 0 or -1; a later duplicate "id" overwrites an
                // earlier one.
                if (index == 0 && (id = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (id != null) {
            return new NodeCreationResponse(id);
        }
        // Thrown when the key is absent, for example for {"name":"x"}, after the object has been
        // fully consumed.
        throw Util.missingProperty("id", "id", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NodeCreationResponse nodeCreationResponse = (NodeCreationResponse) obj;
        d_2.l(writer, "writer");
        // Passing null throws NullPointerException; wrapping with nullSafe() is the way to write
        // JSON null.
        Objects.requireNonNull(nodeCreationResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, nodeCreationResponse.id);
        writer.endObject();
    }
}
