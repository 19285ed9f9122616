/*
 * A Moshi adapter that reads an EnumValue from a JSON object holding a "Property" object and
 * writes it back, handing the inner object to an EnumProperty adapter. Other keys are skipped, and
 * a null or missing Property fails the read.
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

public final class EnumValueJsonAdapter extends JsonAdapter {
    public final JsonAdapter<EnumProperty> enumPropertyAdapter;
    public final JsonReader.Options options;

    public EnumValueJsonAdapter(Moshi moshi) {
        d_2.l(moshi, "moshi");
        this.options = JsonReader.Options.of("Property");
        // Resolved through Moshi, so the inner object is handled by whatever adapter Moshi
        // supplies for EnumProperty.
        this.enumPropertyAdapter = moshi.adapter(EnumProperty.class, EmptySet.INSTANCE, "property");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        d_2.l(reader, "reader");
        reader.beginObject();
        EnumProperty enumProperty = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // With one name in options, a non-negative index is always 0.
                if (index == 0) {
                    enumProperty = this.enumPropertyAdapter.fromJson(reader);
                    if (enumProperty == null) {
                        // The error names the field "property_" alongside the JSON key "Property".
                        throw Util.unexpectedNull("property_", "Property", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (enumProperty != null) {
            return new EnumValue(enumProperty);
        }
        // Reached after endObject when no Property key was seen, as for the empty object {}.
        throw Util.missingProperty("property_", "Property", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        EnumValue enumValue = (EnumValue) value;
        d_2.l(writer, "writer");
        if (enumValue != null) {
            writer.beginObject();
            writer.name("Property");
            this.enumPropertyAdapter.toJson(writer, enumValue.property);
            writer.endObject();
            return;
        }
        // A null EnumValue is rejected instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(EnumValue)";
    }
}
