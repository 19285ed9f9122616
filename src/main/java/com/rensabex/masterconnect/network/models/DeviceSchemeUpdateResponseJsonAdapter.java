/*
 * Converts DeviceSchemeUpdateResponse to and from JSON with the keys successfulResources and
 * failedResources. Each is decoded as a string-keyed map through a Moshi map adapter built once in
 * the constructor. Reading adds no checks of its own: missing or null keys are accepted, unknown
 * keys are skipped with their values, and a repeated key keeps its last value. Whatever was read,
 * possibly two nulls, goes straight into the constructor. Writing emits both keys in a fixed
 * order.
 */
package com.rensabex.masterconnect.network.models;

import androidx.camera.core.Checks;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class DeviceSchemeUpdateResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Map<String, ErrorReasoning>> failedResourcesAdapter;
    /**
     * Index 0 is successfulResources and 1 is failedResources, which matches the branches in
     * fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"successfulResources", "failedResources"});
    public final JsonAdapter<Map<String, ETagDefinition>> successfulResourcesAdapter;

    public DeviceSchemeUpdateResponseJsonAdapter(Moshi moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        ParameterizedType successType = Types.newParameterizedType(Map.class, String.class, ETagDefinition.class);
        EmptySet emptySet = EmptySet.INSTANCE;
        // success and error are the names passed to Moshi for these two properties, not the JSON
        // keys.
        this.successfulResourcesAdapter = moshi.adapter(successType, emptySet, "success");
        this.failedResourcesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, ErrorReasoning.class), emptySet, "error");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        DeviceSchemeUpdateResponse deviceSchemeUpdateResponse = (DeviceSchemeUpdateResponse) obj;
        Checks.checkNotNullParameter(writer, "writer");
        // Fails before any output, so nothing is written for a null response.
        Objects.requireNonNull(deviceSchemeUpdateResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("successfulResources");
        // A null map is passed to the map adapter unchanged; whether the key then shows up in the
        // output depends on how the writer handles nulls.
        this.successfulResourcesAdapter.toJson(writer, deviceSchemeUpdateResponse.successfulResources);
        writer.name("failedResources");
        this.failedResourcesAdapter.toJson(writer, deviceSchemeUpdateResponse.failedResources);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        Checks.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Map<String, ETagDefinition> successful = null;
        Map<String, ErrorReasoning> failed = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // A JSON null for either map is stored as-is, unlike the request adapters,
                        // which throw in this case.
                        failed = this.failedResourcesAdapter.fromJson(jsonReader);
                    }
                } else {
                    successful = this.successfulResourcesAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // An empty object {} gives a response with both maps null.
        return new DeviceSchemeUpdateResponse(successful, failed);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceSchemeUpdateResponse)";
    }
}
