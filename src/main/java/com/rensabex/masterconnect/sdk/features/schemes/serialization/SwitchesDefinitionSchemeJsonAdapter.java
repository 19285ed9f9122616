/*
 * Converts SwitchesDefinitionScheme to and from a one-key JSON object. fromJson matches each name
 * against the options table and reads mobileTool through a Moshi-resolved String adapter. It skips
 * every other key and, once the object closes, requires that mobileTool was seen. toJson writes
 * the single key back.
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

public final class SwitchesDefinitionSchemeJsonAdapter extends JsonAdapter {
    /**
     * "mobileTool" is index 0; any other name makes selectName return -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("mobileTool");
    public final JsonAdapter<String> mobileToolAdapter;

    public SwitchesDefinitionSchemeJsonAdapter(Moshi moshi) {
        super();
        // No qualifier annotations are requested; "mobileTool" labels the field in error messages.
        mobileToolAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "mobileTool");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SwitchesDefinitionScheme scheme = (SwitchesDefinitionScheme) value;
        // A null top-level value is rejected rather than written as JSON null.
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
            // Matches against the prebuilt options table rather than comparing decoded strings.
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                // A repeated key overwrites the earlier value; JSON null fails immediately below.
                mobileTool = mobileToolAdapter.fromJson(reader);
                if (mobileTool == null) {
                    throw Util.unexpectedNull("mobileTool", "mobileTool", reader);
                }
                continue;
            }
            // Name and value are both consumed so the next iteration starts on a name.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // An object such as {} or {"other":1} ends here with a missing-property error.
        if (mobileTool == null) {
            throw Util.missingProperty("mobileTool", "mobileTool", reader);
        }
        return new SwitchesDefinitionScheme(mobileTool);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SwitchesDefinitionScheme)";
    }
}
