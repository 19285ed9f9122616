/*
 * A Moshi adapter that turns a JSON object into a ConfigurationSchema and back. The options table
 * fixes the seven JSON keys in order, so the index from selectName decides which field a value
 * fills. One string adapter serves all six text fields and a map adapter serves properties.
 * Reading accepts unknown keys and absent strings, but the read fails unless a non-null properties
 * object appeared.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Map;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class ConfigurationSchemaJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Map<String, Object>> mapAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public ConfigurationSchemaJsonAdapter(Moshi moshi) {
        d_2.l(moshi, "moshi");
        // The switch in fromJson indexes by this order, so inserting a name shifts every later
        // case.
        this.options = JsonReader.Options.of("title", "description", "$id", "mobileTool", "categoryName", "bleService", "properties");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        this.mapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), EmptySet.INSTANCE, "properties");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        d_2.l(reader, "reader");
        reader.beginObject();
        String title = null;
        String description = null;
        String schemaId = null;
        String mobileTool = null;
        String categoryName = null;
        String bleService = null;
        Map<String, Object> map = null;
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a key not listed there.
            // A repeated key is read again, and the later value overwrites the earlier one.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Both the name and its value must be consumed, or the next loop pass would
                    // land on the unread value.
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    // A string field holds null when the JSON value is null, and stays null when
                    // its key is absent.
                    title = this.stringAdapter.fromJson(reader);
                    break;

                case 1:
                    description = this.stringAdapter.fromJson(reader);
                    break;

                case 2:
                    schemaId = this.stringAdapter.fromJson(reader);
                    break;

                case 3:
                    mobileTool = this.stringAdapter.fromJson(reader);
                    break;

                case 4:
                    categoryName = this.stringAdapter.fromJson(reader);
                    break;

                case 5:
                    bleService = this.stringAdapter.fromJson(reader);
                    break;

                case 6:
                    map = this.mapAdapter.fromJson(reader);
                    if (map == null) {
                        // An explicit null for properties is rejected at once, before the rest of
                        // the object is read.
                        throw Util.unexpectedNull("properties", "properties", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // For example, {"title":"A","properties":{}} yields title "A", the other strings null and
        // an empty map. The same object without properties fails below.
        if (map != null) {
            return new ConfigurationSchema(title, description, schemaId, mobileTool, categoryName, bleService, map);
        }
        // Raised only after endObject, so the reader has consumed the whole object before the
        // missing-key error.
        throw Util.missingProperty("properties", "properties", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ConfigurationSchema configurationSchema = (ConfigurationSchema) value;
        d_2.l(writer, "writer");
        if (configurationSchema != null) {
            // All seven keys are written in the options order, and null strings are passed to the
            // string adapter as they are.
            writer.beginObject();
            writer.name("title");
            this.stringAdapter.toJson(writer, configurationSchema.title);
            writer.name("description");
            this.stringAdapter.toJson(writer, configurationSchema.description);
            writer.name("$id");
            this.stringAdapter.toJson(writer, configurationSchema.schemaId);
            writer.name("mobileTool");
            this.stringAdapter.toJson(writer, configurationSchema.mobileToolSchema);
            writer.name("categoryName");
            this.stringAdapter.toJson(writer, configurationSchema.categoryNameRef);
            writer.name("bleService");
            this.stringAdapter.toJson(writer, configurationSchema.bleService);
            writer.name("properties");
            this.mapAdapter.toJson(writer, configurationSchema.properties);
            writer.endObject();
            return;
        }
        // A null schema is rejected instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ConfigurationSchema)";
    }
}
