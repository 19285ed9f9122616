package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import jsonutil.EncodingConfig;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.k_2;
import com.squareup.moshi.q_2;

import java.io.IOException;

import kotlin.collections.EmptySet;

import json.JsonOutput;

/**
 * mobileTool is required. An explicit null and an absent key both throw, each with its own error.
 */
public final class DefinitionSchemeJsonAdapter extends k_2 {
    public final JsonReader.b_2 options;
    public final k_2<String> stringAdapter;

    public DefinitionSchemeJsonAdapter(q_2 moshi) {
        d_2.l(moshi, "moshi");
        this.options = JsonReader.b_2.a(new String[]{"mobileTool"});
        this.stringAdapter = moshi.c(String.class, EmptySet.E1, "mobileTool");
    }

    @Override
    public final Object a(JsonReader reader) {
        d_2.l(reader, "reader");
        reader.b();
        String mobileTool = null;
        // If mobileTool appears more than once, the last value is kept.
        while (reader.n()) {
            int index = reader.t0(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                } else {
                    String value = this.stringAdapter.a(reader);
                    // A null value is reported as unexpected null, not as missing.
                    if (value == null) {
                        throw EncodingConfig.unexpectedNull("mobileTool", "mobileTool", reader);
                    }
                    mobileTool = value;
                }
            } else {
                reader.z0();
                reader.B0();
            }
        }
        reader.h();
        // Reaching here with null means the key never appeared.
        if (mobileTool != null) {
            return new DefinitionScheme(mobileTool);
        }
        throw EncodingConfig.missingProperty("mobileTool", "mobileTool", reader);
    }

    @Override
    public final void f(JsonOutput writer, Object value) throws IOException {
        DefinitionScheme definitionScheme = (DefinitionScheme) value;
        d_2.l(writer, "writer");
        if (definitionScheme != null) {
            writer.beginObject();
            writer.name("mobileTool");
            this.stringAdapter.f(writer, definitionScheme.mobileTool);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DefinitionScheme)";
    }
}
