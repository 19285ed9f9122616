/*
 * Moshi adapter that reads and writes DeviceIdRequest as a one-key JSON object {"id": ...}. The
 * constructor resolves one String delegate, once. fromJson scans the object for "id" and skips
 * everything else, and toJson writes that single key.
 */
package com.rensabex.masterconnect.network.models;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

public final class DeviceIdRequestJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Resolved under the property name "uuid", while the JSON key stays "id".
     */
    public final JsonAdapter<String> uuidAdapter;

    public DeviceIdRequestJsonAdapter(Moshi moshi) {
        d_2.l(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("id");
        this.options = of;
        JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "uuid");
        this.uuidAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        d_2.l(jsonReader, "reader");
        jsonReader.beginObject();
        String str = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Any key other than "id" is skipped together with its value.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                str = this.uuidAdapter.fromJson(jsonReader);
                if (str == null) {
                    // Both the field name uuid and the JSON key id go into the error, so either
                    // name can be traced.
                    throw Util.unexpectedNull("uuid", "id", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // If "id" never appeared, str is still null and the missing-property error is thrown; if
        // it appeared twice, the last value wins.
        if (str != null) {
            return new DeviceIdRequest(str);
        }
        throw Util.missingProperty("uuid", "id", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        DeviceIdRequest deviceIdRequest = (DeviceIdRequest) value;
        d_2.l(jsonWriter, "writer");
        // A null value throws instead of writing JSON null.
        if (deviceIdRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.uuidAdapter.toJson(jsonWriter, deviceIdRequest.uuid);
            jsonWriter.endObject();
            return;
        }
        NullPointerException nullPointerException = new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        throw nullPointerException;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("DeviceIdRequest");
        sb.append(')');
        String sb2 = sb.toString();
        return sb2;
    }
}
