/*
 * Moshi adapter that reads and writes LocalDeviceSchemeData as an object with a string schemaRef,
 * a data object decoded as Map<String, Object> and an int version. Like the other adapters here,
 * it skips unknown keys and accepts any key order. Fields that are null or missing are rejected.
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
import java.util.Map;

public final class LocalDeviceSchemeDataJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Map<String, Object>> dataAdapter;
    public final JsonAdapter<Integer> intAdapter;

    public LocalDeviceSchemeDataJsonAdapter(Moshi moshi) {
        super();
        // Option order gives the indices 0, 1 and 2 used by the switch.
        options = JsonReader.Options.of("schemaRef", "data", "version");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "scheme");
        // Map<String, Object> leaves the values untyped, so nested values come back as whatever
        // Moshi's standard Object adapter produces, such as numbers as Double.
        this.dataAdapter = moshi.adapter(
                Types.newParameterizedType(Map.class, String.class, Object.class),
                SetsKt.emptySet(),
                "data");
        // Integer.TYPE asks for the primitive int adapter, which rejects JSON null and non-integer
        // numbers such as 1.5.
        this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "version");
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        LocalDeviceSchemeData schemeData = (LocalDeviceSchemeData) value;
        if (schemeData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("schemaRef");
            this.stringAdapter.toJson(writer, schemeData.scheme);
            writer.name("data");
            this.dataAdapter.toJson(writer, schemeData.data);
            writer.name("version");
            this.intAdapter.toJson(writer, schemeData.version);
            writer.endObject();
        }
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String scheme = null;
        Map<String, Object> data = null;
        // Boxed Integer, so null means the key has not been read yet; version 0 still counts as
        // present.
        Integer version = null;

        while (reader.hasNext()) {
            int index = reader.selectName(options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    scheme = stringAdapter.fromJson(reader);
                    if (scheme == null) {
                        throw Util.unexpectedNull("scheme", "schemaRef", reader);
                    }
                    break;
                case 1:
                    data = dataAdapter.fromJson(reader);
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader);
                    }
                    break;
                case 2:
                    version = intAdapter.fromJson(reader);
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // Missing keys are checked after the object closes: {"schemaRef":"s","data":{}} fails for
        // version, while the empty data object {} is accepted.
        if (scheme == null) {
            throw Util.missingProperty("scheme", "schemaRef", reader);
        } else if (data == null) {
            throw Util.missingProperty("data_", "data", reader);
        } else if (version == null) {
            throw Util.missingProperty("version", "version", reader);
        } else {
            // version is unboxed here; the checks above guarantee it is non-null.
            return new LocalDeviceSchemeData(scheme, data, version);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LocalDeviceSchemeData)";
    }
}
