/*
 * Moshi adapter that turns a JSON object into a CentralSchema and writes one back out. On reading,
 * it walks the object's keys once, sends the four string keys to one shared nullable String
 * adapter and "properties" to the CentralSchemaProperties adapter, and skips any other key. It
 * builds the result only after the object closes. On writing, it emits all five keys in a fixed
 * order, including null strings. Both adapters come from the Moshi instance given to the
 * constructor, so nested types resolve through whatever that Moshi has registered.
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


public final class CentralSchemaJsonAdapter
extends JsonAdapter {
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter propertiesAdapter;
    /**
     * The position of each name here is the index selectName returns, so the branches in fromJson
     * depend on this exact order: title 0, description 1, $id 2, type 3, properties 4.
     */
    public final JsonReader.Options options = JsonReader.Options.of("title", "description", "$id", "type", "properties");

    public CentralSchemaJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> clazz = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        // A single String adapter serves all four string keys; the "title" argument is only the
        // property name Moshi uses in its messages.
        this.nullableStringAdapter = moshi.adapter(clazz, emptySet, "title");
        this.propertiesAdapter = moshi.adapter(CentralSchemaProperties.class, emptySet, "properties");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        CentralSchemaProperties centralSchemaProperties = null;
        String title = null;
        String description = null;
        String schema = null;
        String type = null;
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, which sends control to the skip
            // branch below.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // An index outside 0–4 cannot come from a five-name Options, so
                                // this continue is just a guard that keeps the loop going.
                                if (index != 4) continue;
                                // If a key repeats, the later value overwrites the earlier one,
                                // and the same holds for the string keys.
                                centralSchemaProperties = (CentralSchemaProperties)this.propertiesAdapter.fromJson(reader);
                                if (centralSchemaProperties != null) continue;
                                // An explicit JSON null for properties fails here, while an
                                // explicit null for a string key is simply stored.
                                throw Util.unexpectedNull("properties", "properties", reader);
                            }
                            type = (String)this.nullableStringAdapter.fromJson(reader);
                            continue;
                        }
                        schema = (String)this.nullableStringAdapter.fromJson(reader);
                        continue;
                    }
                    description = (String)this.nullableStringAdapter.fromJson(reader);
                    continue;
                }
                title = (String)this.nullableStringAdapter.fromJson(reader);
                continue;
            }
            // Unknown keys are skipped name first and then value, so nested objects under them are
            // discarded whole without breaking the walk.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Reached after endObject; an object such as {"title":"x"} with no properties key ends in
        // missingProperty instead of a half-built schema.
        if (centralSchemaProperties != null) {
            return new CentralSchema(title, description, schema, type, centralSchemaProperties);
        }
        throw Util.missingProperty("properties", "properties", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object object) throws IOException {
        CentralSchema centralSchema = (CentralSchema)object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws instead of writing JSON null, so callers that may pass null need
        // nullSafe() on this adapter.
        if (centralSchema != null) {
            writer.beginObject();
            writer.name("title");
            this.nullableStringAdapter.toJson(writer, centralSchema.title);
            writer.name("description");
            this.nullableStringAdapter.toJson(writer, centralSchema.description);
            writer.name("$id");
            // The schema field is written under "$id", matching the name read in fromJson, so a
            // round trip keeps the value.
            this.nullableStringAdapter.toJson(writer, centralSchema.schema);
            writer.name("type");
            this.nullableStringAdapter.toJson(writer, centralSchema.type);
            writer.name("properties");
            this.propertiesAdapter.toJson(writer, centralSchema.properties);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return "GeneratedJsonAdapter(CentralSchema)";
    }
}
