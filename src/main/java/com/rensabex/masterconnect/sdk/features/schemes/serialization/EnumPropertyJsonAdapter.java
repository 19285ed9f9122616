package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import jsonutil.EncodingConfig;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.k_2;
import com.squareup.moshi.q_2;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import json.JsonOutput;
import json.JsonTypes;

/**
 * zclMessages must be present and non-null; propertyEntryName may be absent or null.
 */
public final class EnumPropertyJsonAdapter extends k_2 {
    public final k_2<List<String>> listOfStringAdapter;
    public final JsonReader.b_2 options;
    public final k_2<String> stringAdapter;

    public EnumPropertyJsonAdapter(q_2 moshi) {
        d_2.l(moshi, "moshi");
        // The order of these names sets the indices 0 and 1 tested below.
        this.options = JsonReader.b_2.a("propertyEntryName", "zclMessages");
        this.stringAdapter = moshi.c(String.class, EmptySet.E1, "propertyNameRef");
        this.listOfStringAdapter = moshi.c(JsonTypes.newParameterizedType(List.class, String.class), EmptySet.E1, "zclMessages");
    }

    @Override
    public final Object a(JsonReader reader) {
        d_2.l(reader, "reader");
        List<String> list = null;
        reader.b();
        String propertyNameRef = null;
        // A repeated key keeps its last value.
        while (reader.n()) {
            int index = reader.t0(this.options);
            if (index != -1) {
                if (index != 0) {
                    // Assigns and checks in one step. An explicit null list throws here; an absent
                    // key is caught after the loop.
                    if (index == 1 && (list = this.listOfStringAdapter.a(reader)) == null) {
                        throw EncodingConfig.unexpectedNull("zclMessages", "zclMessages", reader);
                    }
                } else {
                    // No null check here, so a null or absent propertyEntryName gives a null
                    // propertyNameRef.
                    propertyNameRef = this.stringAdapter.a(reader);
                }
            } else {
                reader.z0();
                reader.B0();
            }
        }
        reader.h();
        if (list != null) {
            return new EnumProperty(propertyNameRef, list);
        }
        throw EncodingConfig.missingProperty("zclMessages", "zclMessages", reader);
    }

    @Override
    public final void f(JsonOutput writer, Object value) throws IOException {
        EnumProperty enumProperty = (EnumProperty) value;
        d_2.l(writer, "writer");
        if (enumProperty != null) {
            writer.beginObject();
            writer.name("propertyEntryName");
            this.stringAdapter.f(writer, enumProperty.propertyNameRef);
            writer.name("zclMessages");
            this.listOfStringAdapter.f(writer, enumProperty.zclMessages);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(EnumProperty)";
    }
}
