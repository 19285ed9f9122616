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
 * Maps the "Property" key to EnumValue.property. A null value or an absent key both throw.
 */
public final class EnumValueJsonAdapter extends k_2 {
    public final k_2<EnumProperty> enumPropertyAdapter;
    public final JsonReader.b_2 options;

    public EnumValueJsonAdapter(q_2 moshi) {
        d_2.l(moshi, "moshi");
        this.options = JsonReader.b_2.a(new String[]{"Property"});
        this.enumPropertyAdapter = moshi.c(EnumProperty.class, EmptySet.E1, "property");
    }

    @Override
    public final Object a(JsonReader reader) {
        d_2.l(reader, "reader");
        reader.b();
        EnumProperty enumProperty = null;
        // A repeated Property key keeps the last value.
        while (reader.n()) {
            int index = reader.t0(this.options);
            if (index != -1) {
                if (index == 0) {
                    enumProperty = this.enumPropertyAdapter.a(reader);
                    if (enumProperty == null) {
                        // Errors name the field property_ next to the JSON key Property.
                        throw EncodingConfig.unexpectedNull("property_", "Property", reader);
                    }
                }
            } else {
                reader.z0();
                reader.B0();
            }
        }
        reader.h();
        if (enumProperty != null) {
            return new EnumValue(enumProperty);
        }
        throw EncodingConfig.missingProperty("property_", "Property", reader);
    }

    @Override
    public final void f(JsonOutput writer, Object value) throws IOException {
        EnumValue enumValue = (EnumValue) value;
        d_2.l(writer, "writer");
        if (enumValue != null) {
            writer.beginObject();
            writer.name("Property");
            this.enumPropertyAdapter.f(writer, enumValue.property);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(EnumValue)";
    }
}
