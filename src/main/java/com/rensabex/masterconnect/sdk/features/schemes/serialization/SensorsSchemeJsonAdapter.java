/*
 * Converts SensorsScheme to and from a JSON object with "properties" and "mobileTool" keys.
 * fromJson reads the keys in any order, each through its own Moshi-resolved adapter, and skips the
 * rest. Only properties is checked for null and presence; mobileTool stays null when missing.
 * toJson always writes both keys.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class SensorsSchemeJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is "properties" and index 1 is "mobileTool"; the branches below depend on this
     * order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("properties", "mobileTool");
    public final JsonAdapter<SensorProperties> propertiesAdapter;
    public final JsonAdapter<String> mobileToolAdapter;

    public SensorsSchemeJsonAdapter(Moshi moshi) {
        super();
        Class<SensorProperties> propertiesType = SensorProperties.class;
        EmptySet set = EmptySet.INSTANCE;
        // Both delegate adapters are requested with the same empty qualifier set.
        propertiesAdapter = moshi.adapter(propertiesType, set, "properties");
        mobileToolAdapter = moshi.adapter(String.class, set, "mobileTool");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SensorsScheme scheme = (SensorsScheme) value;
        Objects.requireNonNull(scheme, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // mobileTool is written even when null, so output always carries both keys.
        writer.name("properties");
        propertiesAdapter.toJson(writer, scheme.properties);
        writer.name("mobileTool");
        mobileToolAdapter.toJson(writer, scheme.mobileTool);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        SensorProperties properties = null;
        String mobileTool = null;
        while (reader.hasNext()) {
            // -1 means an unknown name, handled by the skip at the loop's end.
            int index = reader.selectName(options);
            if (index != -1) {
                // Dispatches on the index: 1 reads mobileTool, 0 reads properties, and any other
                // value loops again.
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    }
                    // No null check here: JSON null or a missing key both leave mobileTool null,
                    // which the constructor accepts.
                    mobileTool = mobileToolAdapter.fromJson(reader);
                    continue;
                }
                properties = propertiesAdapter.fromJson(reader);
                // Unlike mobileTool, an explicit JSON null for properties fails immediately.
                if (properties == null) {
                    throw Util.unexpectedNull("properties", "properties", reader);
                }
                continue;
            }
            // Unknown names and their values are both consumed so the loop stays aligned on the
            // next key.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Input such as {"mobileTool":"x"} stops here, because properties is required.
        if (properties == null) {
            throw Util.missingProperty("properties", "properties", reader);
        }
        return new SensorsScheme(properties, mobileTool);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SensorsScheme)";
    }
}
