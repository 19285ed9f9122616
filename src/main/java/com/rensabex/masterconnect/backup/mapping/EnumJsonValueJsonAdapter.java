/*
 * Moshi adapter that converts EnumJsonValue to and from an object with one required "Property"
 * field. The field's value goes to the EnumProperty adapter, taken from the Moshi instance at
 * construction. Unknown keys are skipped on read, and a missing or null Property fails.
 */
package com.rensabex.masterconnect.backup.mapping;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

public final class EnumJsonValueJsonAdapter extends JsonAdapter<EnumJsonValue> {
    public final JsonAdapter<EnumProperty> propertyAdapter;
    /**
     * Pre-encoded key list: selectName returns 0 for "Property" and -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("Property");

    public EnumJsonValueJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.propertyAdapter = moshi.adapter(EnumProperty.class, EmptySet.INSTANCE, "property");
    }

    @Override
    public void toJson(JsonWriter writer, EnumJsonValue enumJsonValue) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A top-level null is refused, and nullSafe() is the way to allow one.
        Objects.requireNonNull(enumJsonValue, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("Property");
        this.propertyAdapter.toJson(writer, enumJsonValue.property);
        writer.endObject();
    }

    @Override
    public EnumJsonValue fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        EnumProperty enumProperty = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                // A JSON null for Property throws at once instead of leaving the field unset, and
                // a repeated key overwrites the earlier value.
                if (selectName == 0 && (enumProperty = this.propertyAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("property_", "Property", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        if (enumProperty != null) {
            return new EnumJsonValue(enumProperty);
        }
        // Reached when the object had no Property key, e.g. {} or {"other":1}.
        throw Util.missingProperty("property_", "Property", jsonReader);
    }

    public String toString() {
        return "GeneratedJsonAdapter(EnumJsonValue)";
    }
}
