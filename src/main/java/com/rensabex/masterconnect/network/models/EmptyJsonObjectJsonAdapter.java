/*
 * Reads any JSON object into a new EmptyJsonObject, keeping none of its content, and writes an
 * EmptyJsonObject as {}. The Moshi argument goes through Checks.checkNotNullParameter and is not
 * stored, because no nested adapters are needed.
 */
package com.rensabex.masterconnect.network.models;

import androidx.camera.core.Checks;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import com.squareup.moshi.JsonWriter;

public final class EmptyJsonObjectJsonAdapter extends JsonAdapter {
    /**
     * Holds zero names, so selectName returns -1 for every key in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[0]);

    public EmptyJsonObjectJsonAdapter(Moshi moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        Checks.checkNotNullParameter(jsonReader, "reader");
        // Input that is not an object, such as an array, fails here at beginObject.
        jsonReader.beginObject();
        // No known names: every property is skipped
        while (jsonReader.hasNext()) {
            if (jsonReader.selectName(this.options) == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Each call returns a fresh instance. For example, {"a":1,"b":[2]} gives an
        // EmptyJsonObject with none of that content.
        return new EmptyJsonObject();
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws java.io.IOException {
        EmptyJsonObject emptyJsonObject = (EmptyJsonObject) obj;
        Checks.checkNotNullParameter(writer, "writer");
        // Fails before beginObject, so nothing is written for a null value.
        Objects.requireNonNull(emptyJsonObject, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // The output is always the empty object {}, whatever instance is passed.
        writer.beginObject();
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(EmptyJsonObject)";
    }
}
