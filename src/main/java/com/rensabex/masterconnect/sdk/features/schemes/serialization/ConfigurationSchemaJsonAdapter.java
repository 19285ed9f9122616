package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import jsonutil.EncodingConfig;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.k_2;
import com.squareup.moshi.q_2;

import java.io.IOException;
import java.util.Map;

import kotlin.collections.EmptySet;

import json.JsonOutput;
import json.JsonTypes;

/**
 * Reads and writes ConfigurationSchema. properties must be present and non-null; each string key
 * may be absent or null.
 */
public final class ConfigurationSchemaJsonAdapter extends k_2 {
    public final k_2<Map<String, Object>> mapAdapter;
    public final JsonReader.b_2 options;
    public final k_2<String> stringAdapter;

    public ConfigurationSchemaJsonAdapter(q_2 moshi) {
        d_2.l(moshi, "moshi");
        // The order of these names fixes the case numbers in a(). Reordering them means updating
        // the switch to match.
        this.options = JsonReader.b_2.a("title", "description", "$id", "mobileTool", "categoryName", "bleService", "properties");
        // One string adapter serves all six string fields.
        this.stringAdapter = moshi.c(String.class, EmptySet.E1, "title");
        this.mapAdapter = moshi.c(JsonTypes.newParameterizedType(Map.class, String.class, Object.class), EmptySet.E1, "properties");
    }

    @Override
    public final Object a(JsonReader reader) {
        d_2.l(reader, "reader");
        reader.b();
        String title = null;
        String description = null;
        String schemaId = null;
        String mobileTool = null;
        String categoryName = null;
        String bleService = null;
        Map<String, Object> map = null;
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.n()) {
            switch (reader.t0(this.options)) {
                // -1 is the index no option has, so this branch sets no field.
                case -1:
                    reader.z0();
                    reader.B0();
                    break;

                case 0:
                    title = this.stringAdapter.a(reader);
                    break;

                case 1:
                    description = this.stringAdapter.a(reader);
                    break;

                case 2:
                    schemaId = this.stringAdapter.a(reader);
                    break;

                case 3:
                    mobileTool = this.stringAdapter.a(reader);
                    break;

                case 4:
                    categoryName = this.stringAdapter.a(reader);
                    break;

                case 5:
                    bleService = this.stringAdapter.a(reader);
                    break;

                case 6:
                    map = this.mapAdapter.a(reader);
                    // An explicit null throws here as an unexpected null, which differs from the
                    // missing-key error after the loop.
                    if (map == null) {
                        throw EncodingConfig.unexpectedNull("properties", "properties", reader);
                    }
                    break;
            }
        }
        reader.h();
        // Only an absent properties key fails; absent string keys leave their fields null.
        if (map != null) {
            return new ConfigurationSchema(title, description, schemaId, mobileTool, categoryName, bleService, map);
        }
        throw EncodingConfig.missingProperty("properties", "properties", reader);
    }

    @Override
    public final void f(JsonOutput writer, Object value) throws IOException {
        ConfigurationSchema configurationSchema = (ConfigurationSchema) value;
        d_2.l(writer, "writer");
        if (configurationSchema != null) {
            // All seven keys are written in a fixed order, whatever the values are.
            writer.beginObject();
            writer.name("title");
            this.stringAdapter.f(writer, configurationSchema.title);
            writer.name("description");
            this.stringAdapter.f(writer, configurationSchema.description);
            writer.name("$id");
            this.stringAdapter.f(writer, configurationSchema.schemaId);
            writer.name("mobileTool");
            this.stringAdapter.f(writer, configurationSchema.mobileToolSchema);
            writer.name("categoryName");
            this.stringAdapter.f(writer, configurationSchema.categoryNameRef);
            writer.name("bleService");
            this.stringAdapter.f(writer, configurationSchema.bleService);
            writer.name("properties");
            this.mapAdapter.f(writer, configurationSchema.properties);
            writer.endObject();
            return;
        }
        // A null schema is rejected instead of written. To write null values, wrap the adapter as
        // the message says.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ConfigurationSchema)";
    }
}
