/*
 * A Moshi adapter that reads a DefinitionScheme from a JSON object and writes it back under its
 * single "mobileTool" key. Unknown keys are skipped, and the read fails when mobileTool is null or
 * absent.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

public final class DefinitionSchemeJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public DefinitionSchemeJsonAdapter(Moshi moshi) {
        d_2.l(moshi, "moshi");
        // With one name in options, selectName yields only 0 for mobileTool or -1 for any other
        // key.
        this.options = JsonReader.Options.of("mobileTool");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "mobileTool");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        d_2.l(reader, "reader");
        reader.beginObject();
        String mobileTool = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // With one entry in options, index here is always 0, so the continue is not taken.
                if (index != 0) {
                    continue;
                } else {
                    String value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        // An explicit null for mobileTool fails at once, and the error names both
                        // the field and the JSON key.
                        throw Util.unexpectedNull("mobileTool", "mobileTool", reader);
                    }
                    mobileTool = value;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A repeated key keeps its last value. An object with no mobileTool key fails after the
        // whole object has been consumed.
        if (mobileTool != null) {
            return new DefinitionScheme(mobileTool);
        }
        throw Util.missingProperty("mobileTool", "mobileTool", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DefinitionScheme definitionScheme = (DefinitionScheme) value;
        d_2.l(writer, "writer");
        if (definitionScheme != null) {
            writer.beginObject();
            writer.name("mobileTool");
            this.stringAdapter.toJson(writer, definitionScheme.mobileTool);
            writer.endObject();
            return;
        }
        // A null DefinitionScheme is rejected instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DefinitionScheme)";
    }
}
