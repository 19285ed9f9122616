/*
 * Moshi adapter that reads and writes LocalDeviceData as a JSON object: uuid and type are strings,
 * and deviceData is a list of LocalDeviceSchemeData decoded by the adapter Moshi supplies for that
 * list type. Unknown keys are skipped and keys may arrive in any order. Every field must be
 * present and non-null.
 */
package com.rensabex.masterconnect.local.backup.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.List;

public final class LocalDeviceDataJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<LocalDeviceSchemeData>> schemesAdapter;

    public LocalDeviceDataJsonAdapter(Moshi moshi) {
        super();
        // The order here fixes the indices 0, 1 and 2 that selectName returns and the switch
        // handles.
        options = JsonReader.Options.of("uuid", "type", "deviceData");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "uuid");
        // Built from List<LocalDeviceSchemeData>, so each element goes through the element adapter
        // Moshi resolves for LocalDeviceSchemeData.
        this.schemesAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, LocalDeviceSchemeData.class),
                SetsKt.emptySet(),
                "schemes");
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        LocalDeviceData data = (LocalDeviceData) value;
        if (data == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("uuid");
            this.stringAdapter.toJson(writer, data.uuid);
            writer.name("type");
            this.stringAdapter.toJson(writer, data.deviceType);
            writer.name("deviceData");
            this.schemesAdapter.toJson(writer, data.schemes);
            writer.endObject();
        }
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String uuid = null;
        String deviceType = null;
        List<LocalDeviceSchemeData> schemes = null;

        while (reader.hasNext()) {
            int index = reader.selectName(options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    uuid = stringAdapter.fromJson(reader);
                    // An explicit null fails at once; the error gives the property name and then
                    // the JSON key, for example deviceType and type.
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader);
                    }
                    break;
                case 1:
                    deviceType = stringAdapter.fromJson(reader);
                    if (deviceType == null) {
                        throw Util.unexpectedNull("deviceType", "type", reader);
                    }
                    break;
                case 2:
                    schemes = schemesAdapter.fromJson(reader);
                    // An empty list [] is accepted; only null fails.
                    if (schemes == null) {
                        throw Util.unexpectedNull("schemes", "deviceData", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // Missing keys are caught only after the whole object is read, so {"uuid":"u","type":"t"}
        // fails here as missing deviceData, reported as property schemes.
        if (uuid == null) {
            throw Util.missingProperty("uuid", "uuid", reader);
        } else if (deviceType == null) {
            throw Util.missingProperty("deviceType", "type", reader);
        } else if (schemes == null) {
            throw Util.missingProperty("schemes", "deviceData", reader);
        } else {
            return new LocalDeviceData(uuid, deviceType, schemes);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LocalDeviceData)";
    }
}
