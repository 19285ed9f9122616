/*
 * Moshi adapter for EnumProperty that writes both fields under propertyEntryName and zclMessages
 * and reads them back in any order. Neither field is required: a missing key leaves the field
 * null, and unknown keys are skipped. The element adapters come from the Moshi instance passed in.
 */
package com.rensabex.masterconnect.backup.mapping;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class EnumPropertyJsonAdapter extends JsonAdapter<EnumProperty> {
    public final JsonAdapter<List<String>> messagesAdapter;
    public final JsonAdapter<String> nameAdapter;
    /**
     * The order matters: selectName yields 0 for propertyEntryName and 1 for zclMessages, matching
     * the branches in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("propertyEntryName", "zclMessages");

    public EnumPropertyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        // Types.newParameterizedType builds List<String>, so Moshi picks a list adapter with
        // String elements.
        this.messagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "messages");
    }

    @Override
    public void toJson(JsonWriter writer, EnumProperty enumProperty) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(enumProperty, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("propertyEntryName");
        this.nameAdapter.toJson(writer, enumProperty.name);
        writer.name("zclMessages");
        this.messagesAdapter.toJson(writer, enumProperty.messages);
        writer.endObject();
    }

    @Override
    public EnumProperty fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String name = null;
        List<String> list = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        list = this.messagesAdapter.fromJson(jsonReader);
                    }
                } else {
                    name = this.nameAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                // Skips both the unknown key and its whole value, nested objects included.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Built even when both keys were absent, e.g. {} yields EnumProperty(name=null,
        // messages=null).
        return new EnumProperty(name, list);
    }

    public String toString() {
        return "GeneratedJsonAdapter(EnumProperty)";
    }
}
