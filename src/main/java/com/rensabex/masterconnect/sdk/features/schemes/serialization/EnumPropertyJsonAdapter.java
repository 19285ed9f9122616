/*
 * A Moshi adapter that reads an EnumProperty from a JSON object with the keys "propertyEntryName"
 * and "zclMessages" and writes both back. The name may be absent or null, but the list must be
 * present and non-null or the read fails. Keys not in the options table are skipped.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class EnumPropertyJsonAdapter extends JsonAdapter {
    public final JsonAdapter<List<String>> listOfStringAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public EnumPropertyJsonAdapter(Moshi moshi) {
        d_2.l(moshi, "moshi");
        this.options = JsonReader.Options.of("propertyEntryName", "zclMessages");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "propertyNameRef");
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "zclMessages");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        d_2.l(reader, "reader");
        // list starts as null, so after the loop a null means the zclMessages key never arrived.
        List<String> list = null;
        reader.beginObject();
        String propertyNameRef = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // The assignment sits inside the test: index 1 reads the list into list and
                    // fails at once if the JSON value is null.
                    if (index == 1 && (list = this.listOfStringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("zclMessages", "zclMessages", reader);
                    }
                } else {
                    // An absent or null name leaves propertyNameRef null, which EnumProperty
                    // accepts.
                    propertyNameRef = this.stringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (list != null) {
            return new EnumProperty(propertyNameRef, list);
        }
        // Raised after endObject when zclMessages never appeared, as for
        // {"propertyEntryName":"x"}.
        throw Util.missingProperty("zclMessages", "zclMessages", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        EnumProperty enumProperty = (EnumProperty) value;
        d_2.l(writer, "writer");
        if (enumProperty != null) {
            writer.beginObject();
            // Both keys are always written, the name even when it is null.
            writer.name("propertyEntryName");
            this.stringAdapter.toJson(writer, enumProperty.propertyNameRef);
            writer.name("zclMessages");
            this.listOfStringAdapter.toJson(writer, enumProperty.zclMessages);
            writer.endObject();
            return;
        }
        // A null EnumProperty is rejected instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(EnumProperty)";
    }
}
