/*
 * Reads and writes DeviceSchemeUpdateRequest as a JSON object whose one known key, deviceData,
 * holds an array that Moshi's adapter decodes element by element into DeviceSchemeData. Reading
 * ignores unknown keys, rejects a null array at once, and fails if the key never appears, so a
 * request is built only with a non-null list. Writing emits only the deviceData key.
 */
package com.rensabex.masterconnect.network.models;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.Checks;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class DeviceSchemeUpdateRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter<List<DeviceSchemeData>> deviceDataAdapter;
    /**
     * There is one option, so selectName gives 0 for deviceData and -1 for every other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"deviceData"});

    public DeviceSchemeUpdateRequestJsonAdapter(Moshi moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        // The list adapter is resolved once here from the parameterized List<DeviceSchemeData>
        // type and then reused for every read and write.
        this.deviceDataAdapter = moshi.adapter(Types.newParameterizedType(List.class, DeviceSchemeData.class), EmptySet.INSTANCE, "data");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        Checks.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        List<DeviceSchemeData> list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    list = this.deviceDataAdapter.fromJson(jsonReader);
                    if (list == null) {
                        // Errors name the Java side data_ and the JSON key deviceData.
                        throw Util.unexpectedNull("data_", "deviceData", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // For {}, or for an object with only unknown keys, list stays null and missingProperty is
        // thrown after endObject.
        if (list != null) {
            return new DeviceSchemeUpdateRequest(list);
        }
        throw Util.missingProperty("data_", "deviceData", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        DeviceSchemeUpdateRequest deviceSchemeUpdateRequest = (DeviceSchemeUpdateRequest) obj;
        Checks.checkNotNullParameter(writer, "writer");
        // Fails before beginObject, so nothing is written for a null request.
        Objects.requireNonNull(deviceSchemeUpdateRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("deviceData");
        this.deviceDataAdapter.toJson(writer, deviceSchemeUpdateRequest.deviceData);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceSchemeUpdateRequest)";
    }
}
