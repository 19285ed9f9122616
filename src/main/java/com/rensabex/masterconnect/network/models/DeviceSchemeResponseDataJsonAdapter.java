/*
 * Converts DeviceSchemeResponseData to and from a JSON object with the keys schemaRef, data and
 * version, using one Moshi adapter per property type, each built once in the constructor. Reading
 * walks the keys of the object and matches each one against options by position. A repeated key
 * keeps its last value, and unknown keys are skipped along with their values. Only schemaRef is
 * required and must be non-null; data and version may be absent or null and then reach the
 * constructor as null. Writing emits all three keys in a fixed order.
 */
package com.rensabex.masterconnect.network.models;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.Checks;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class DeviceSchemeResponseDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    /**
     * Order matters here, because selectName returns a position in this array: 0 is schemaRef, 1
     * is data and 2 is version, which is what the branches in fromJson assume.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"schemaRef", "data", "version"});
    public final JsonAdapter<Map<String, Object>> mapAdapter;
    public final JsonAdapter<Integer> intAdapter;

    public DeviceSchemeResponseDataJsonAdapter(Moshi moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        Class<String> cls = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        // The Java property is schemeId while the JSON key is schemaRef, and both names appear in
        // the errors thrown by fromJson.
        this.stringAdapter = moshi.adapter(cls, emptySet, "schemeId");
        // The map is typed Map<String, Object>, so nested values decode to Moshi's generic
        // representations for JSON objects, arrays and scalars.
        this.mapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, cls, Object.class), emptySet, "data");
        this.intAdapter = moshi.adapter(Integer.class, emptySet, "version");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        DeviceSchemeResponseData deviceSchemeResponseData = (DeviceSchemeResponseData) obj;
        Checks.checkNotNullParameter(writer, "writer");
        // A null value fails before beginObject, so nothing is written for it.
        Objects.requireNonNull(deviceSchemeResponseData, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("schemaRef");
        this.stringAdapter.toJson(writer, deviceSchemeResponseData.schemeId);
        writer.name("data");
        this.mapAdapter.toJson(writer, deviceSchemeResponseData.data);
        writer.name("version");
        this.intAdapter.toJson(writer, deviceSchemeResponseData.version);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        Checks.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Map<String, Object> map = null;
        Integer num = null;
        String schemeId = null;
        while (jsonReader.hasNext()) {
            // The result is -1 for any key not in options, so a key such as "extra" goes to the
            // skip branch.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // There is no null check here, so a JSON null for version leaves num
                            // null, and the constructor receives it as-is.
                            num = this.intAdapter.fromJson(jsonReader);
                        }
                    } else {
                        map = this.mapAdapter.fromJson(jsonReader);
                    }
                } else {
                    schemeId = this.stringAdapter.fromJson(jsonReader);
                    if (schemeId == null) {
                        // An explicit null for schemaRef fails at once, without waiting for the
                        // missing-property check after the loop.
                        throw Util.unexpectedNull("schemeId", "schemaRef", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // A missing schemaRef is found only after the whole object has been read. For example,
        // {"data":{}} gets here with schemeId null and throws missingProperty.
        if (schemeId != null) {
            return new DeviceSchemeResponseData(schemeId, map, num);
        }
        throw Util.missingProperty("schemeId", "schemaRef", jsonReader);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceSchemeResponseData)";
    }
}
