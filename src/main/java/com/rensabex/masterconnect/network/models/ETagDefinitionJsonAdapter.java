/*
 * Converts ETagDefinition to and from a JSON object with one key, {"etag": "..."}, handing the
 * string value to Moshi's String adapter. Reading skips any other key, rejects a null etag at
 * once, and throws if the key never appears, so every decoded instance holds a non-null tag.
 * Writing emits only the etag key.
 */
package com.rensabex.masterconnect.network.models;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.Checks;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

public final class ETagDefinitionJsonAdapter extends JsonAdapter {
    /**
     * With a single option, selectName gives 0 for etag and -1 for anything else, including a key
     * that differs only in case, such as eTag.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"etag"});
    public final JsonAdapter<String> stringAdapter;

    public ETagDefinitionJsonAdapter(Moshi moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "eTag");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ETagDefinition eTagDefinition = (ETagDefinition) obj;
        Checks.checkNotNullParameter(writer, "writer");
        // The null check comes before beginObject, so a failure leaves nothing written.
        Objects.requireNonNull(eTagDefinition, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("etag");
        this.stringAdapter.toJson(writer, eTagDefinition.eTag);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        Checks.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String eTag = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    eTag = this.stringAdapter.fromJson(jsonReader);
                    if (eTag == null) {
                        // The error names eTag as the Java property and etag as the JSON key.
                        throw Util.unexpectedNull("eTag", "etag", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // For {"tag":"x"}, the unknown key is skipped, eTag stays null, and missingProperty is
        // thrown.
        if (eTag != null) {
            return new ETagDefinition(eTag);
        }
        throw Util.missingProperty("eTag", "etag", jsonReader);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ETagDefinition)";
    }
}
