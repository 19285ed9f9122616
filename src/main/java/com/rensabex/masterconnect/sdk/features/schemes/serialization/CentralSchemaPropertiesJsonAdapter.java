/*
 * Moshi adapter for CentralSchemaProperties that recognises only the capitalised key
 * "GenericFixes". Reading loops over the object's keys, passes that key's value to the
 * GenericFixes adapter, skips everything else, and builds the wrapper once the object has closed.
 * Writing emits that single key. Both a missing key and an explicit null are errors on reading.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;


public final class CentralSchemaPropertiesJsonAdapter
extends JsonAdapter {
    public final JsonAdapter genericFixesAdapter;
    public final JsonReader.Options options;

    public CentralSchemaPropertiesJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A single name, so selectName can only return 0 for "GenericFixes" or -1; matching is
        // exact, so a key such as "genericFixes" is skipped.
        this.options = JsonReader.Options.of("GenericFixes");
        this.genericFixesAdapter = moshi.adapter(GenericFixes.class, EmptySet.INSTANCE, "genericFixes");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        GenericFixes genericFixes = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // Kept for shape only, because with one option no index other than 0 or -1 can
                // occur.
                if (index != 0) continue;
                genericFixes = (GenericFixes)this.genericFixesAdapter.fromJson(reader);
                if (genericFixes != null) continue;
                // The first argument names the Kotlin property and the second the JSON key, so the
                // error message reports both.
                throw Util.unexpectedNull("genericFixes", "GenericFixes", reader);
            }
            // Skips the name and then the value of any key not in options.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Checked after endObject, so an empty object {} reaches missingProperty.
        if (genericFixes != null) {
            return new CentralSchemaProperties(genericFixes);
        }
        throw Util.missingProperty("genericFixes", "GenericFixes", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object object) throws IOException {
        object = (CentralSchemaProperties)object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null wrapper throws instead of writing JSON null; wrap the adapter with nullSafe() if
        // nulls must be written.
        if (object != null) {
            writer.beginObject();
            writer.name("GenericFixes");
            this.genericFixesAdapter.toJson(writer, ((CentralSchemaProperties)object).genericFixes);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return "GeneratedJsonAdapter(CentralSchemaProperties)";
    }
}
