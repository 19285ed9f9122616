/*
 * Converts SensorsDefinitionScheme to and from a one-key JSON object. fromJson walks every name in
 * the object and matches it against the options table. It reads mobileTool through a String
 * adapter obtained from Moshi and skips any other key. Once the object closes, it requires that
 * mobileTool was seen and builds the scheme. toJson writes the same single key back.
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

public final class SensorsDefinitionSchemeJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is the only match; selectName returns -1 for any other name.
     */
    public final JsonReader.Options options = JsonReader.Options.of("mobileTool");
    public final JsonAdapter<String> mobileToolAdapter;

    public SensorsDefinitionSchemeJsonAdapter(Moshi moshi) {
        super();
        // No qualifier annotations are requested; the trailing name labels this field in Moshi's
        // error messages.
        mobileToolAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "mobileTool");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SensorsDefinitionScheme scheme = (SensorsDefinitionScheme) value;
        // A null top-level value is rejected here rather than written as JSON null.
        Objects.requireNonNull(scheme, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("mobileTool");
        mobileToolAdapter.toJson(writer, scheme.mobileTool);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String mobileTool = null;
        while (reader.hasNext()) {
            // Matching the name against the prebuilt options table avoids decoding it into a
            // String for comparison.
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                // A repeated key overwrites the earlier value; an explicit JSON null fails at once
                // rather than at the end.
                mobileTool = mobileToolAdapter.fromJson(reader);
                if (mobileTool == null) {
                    throw Util.unexpectedNull("mobileTool", "mobileTool", reader);
                }
                continue;
            }
            // Both the name and its value must be consumed so the loop stays aligned on the next
            // name.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Reached for {} or {"other":1}: the key never appeared, so parsing ends with a
        // missing-property error.
        if (mobileTool == null) {
            throw Util.missingProperty("mobileTool", "mobileTool", reader);
        }
        return new SensorsDefinitionScheme(mobileTool);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SensorsDefinitionScheme)";
    }
}
