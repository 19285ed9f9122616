/*
 * Converts between JSON objects of the form {"metadata": ...} and MetadataJson. The single value
 * is read and written through a String adapter that Moshi looks up under the @Raw qualifier.
 * fromJson walks the object's keys, keeps only "metadata" and skips everything else, then requires
 * that a non-null value was seen. toJson writes the same one-key object back.
 */
package com.rensabex.masterconnect.network.models;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.network.parsers.Raw;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;

public final class MetadataJsonJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    /**
     * Options pre-encodes the key list so selectName can match a key to index 0 without building a
     * String; any other key gives -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"metadata"});

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MetadataJson)";
    }

    public MetadataJsonJsonAdapter(Moshi moshi) {
        d_2.l(moshi, "moshi");
        // Moshi needs an annotation object to pick a qualified adapter, so an anonymous Raw is
        // built here. It equals any other Raw and hashes to 0, as the annotation contract requires
        // for an annotation with no members, so the lookup matches whatever adapter is registered
        // for @Raw String.
        this.stringAdapter = moshi.adapter(String.class, d_2.v(new Raw() {
            public final boolean equals(Object obj) {
                if (!(obj instanceof Raw)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return 0;
            }

            public final String toString() {
                return "@com.rensabex.masterconnect.network.parsers.Raw()";
            }

            public final Class annotationType() {
                return Raw.class;
            }
        }), "metadata");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        d_2.l(reader, "reader");
        reader.beginObject();
        String metadata = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // A repeated "metadata" key overwrites the earlier value; a JSON null throws at once
            // instead of waiting for the missing-key check.
            if (index != -1) {
                if (index == 0 && (metadata = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("metadata", "metadata", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (metadata != null) {
            return new MetadataJson(metadata);
        }
        // Reached when the key never appeared, for example for {} or {"other":1}, after the whole
        // object has been consumed.
        throw Util.missingProperty("metadata", "metadata", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        MetadataJson metadataJson = (MetadataJson) obj;
        d_2.l(writer, "writer");
        // A null value throws NullPointerException with this message; wrapping the adapter with
        // nullSafe() writes JSON null instead.
        Objects.requireNonNull(metadataJson, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("metadata");
        this.stringAdapter.toJson(writer, metadataJson.metadata);
        writer.endObject();
    }
}
