/*
 * Moshi adapter that maps DeviceSchemeData to a JSON object with keys "schemaRef", "data" and
 * "version". The constructor resolves a String delegate, a Map<String, Object> delegate and a
 * primitive int delegate, once. fromJson collects the three values by key index and requires each
 * one. toJson writes them in a fixed order and boxes the version for its delegate.
 */
package com.rensabex.masterconnect.network.models;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Map;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class DeviceSchemeDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Map<String, Object>> dataAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> schemeAdapter;
    /**
     * Typed as Integer because generics cannot hold int, though it is resolved for the primitive
     * int type.
     */
    public final JsonAdapter<Integer> versionAdapter;

    public DeviceSchemeDataJsonAdapter(Moshi moshi) {
        d_2.l(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("schemaRef", "data", "version");
        this.options = of;
        Class cls = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter adapter = moshi.adapter(cls, emptySet, "scheme");
        this.schemeAdapter = adapter;
        // Parameterized Map<String, Object> delegate; the Java types of the nested values come
        // from whatever adapter Moshi resolves for Object.
        JsonAdapter adapter2 = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), emptySet, "data");
        this.dataAdapter = adapter2;
        JsonAdapter adapter3 = moshi.adapter(Integer.TYPE, emptySet, "version");
        this.versionAdapter = adapter3;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        DeviceSchemeData deviceSchemeData = (DeviceSchemeData) value;
        d_2.l(jsonWriter, "writer");
        if (deviceSchemeData != null) {
            jsonWriter.beginObject();
            jsonWriter.name("schemaRef");
            this.schemeAdapter.toJson(jsonWriter, deviceSchemeData.scheme);
            jsonWriter.name("data");
            this.dataAdapter.toJson(jsonWriter, deviceSchemeData.data);
            jsonWriter.name("version");
            // The primitive version is boxed with Integer.valueOf so it can pass through the
            // generic delegate.
            this.versionAdapter.toJson(jsonWriter, Integer.valueOf(deviceSchemeData.version));
            jsonWriter.endObject();
            return;
        }
        NullPointerException nullPointerException = new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        throw nullPointerException;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        d_2.l(jsonReader, "reader");
        jsonReader.beginObject();
        String str = null;
        Map<String, Object> map = null;
        // version stays boxed so that null can mark a key not yet seen; a 0 read from JSON is a
        // real value and passes the final check.
        Integer num = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Keys outside the three options are skipped together with their values.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                str = this.schemeAdapter.fromJson(jsonReader);
                // A JSON null for any of the three keys fails at once, before the remaining keys
                // are read.
                if (str == null) {
                    throw Util.unexpectedNull("scheme", "schemaRef", jsonReader);
                }
            } else if (selectName == 1) {
                map = this.dataAdapter.fromJson(jsonReader);
                if (map == null) {
                    throw Util.unexpectedNull("data_", "data", jsonReader);
                }
            } else if (selectName == 2) {
                num = this.versionAdapter.fromJson(jsonReader);
                if (num == null) {
                    throw Util.unexpectedNull("version", "version", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // Absent keys are reported in the order schemaRef, data, version; for example,
        // {"schemaRef":"s","version":1} throws for data.
        if (str == null) {
            throw Util.missingProperty("scheme", "schemaRef", jsonReader);
        } else if (map == null) {
            throw Util.missingProperty("data_", "data", jsonReader);
        } else if (num != null) {
            // intValue unboxes only after the null checks above, so it cannot throw here.
            return new DeviceSchemeData(str, map, num.intValue());
        } else {
            throw Util.missingProperty("version", "version", jsonReader);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("DeviceSchemeData");
        sb.append(')');
        String sb2 = sb.toString();
        return sb2;
    }
}
