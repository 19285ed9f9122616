/*
 * Moshi adapter that maps DeviceDataResponse to a JSON object with keys "id", "type" and
 * "actualItems". The constructor resolves two String delegates and a
 * List<DeviceSchemeResponseData> delegate, once. fromJson fills locals by key index; it lets "id"
 * be absent or null but requires "type" and "actualItems". toJson writes all three keys in a fixed
 * order.
 */
package com.rensabex.masterconnect.network.models;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class DeviceDataResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> deviceFullIdAdapter;
    public final JsonAdapter<String> deviceTypeAdapter;
    public final JsonReader.Options options;
    /**
     * Parameterized delegate for the list; whatever adapter Moshi holds for
     * DeviceSchemeResponseData decodes each element.
     */
    public final JsonAdapter<List<DeviceSchemeResponseData>> schemesAdapter;

    public DeviceDataResponseJsonAdapter(Moshi moshi) {
        d_2.l(moshi, "moshi");
        // Order fixes the selectName indices: 0 is "id", 1 is "type", 2 is "actualItems" and -1 is
        // anything else.
        JsonReader.Options of = JsonReader.Options.of("id", "type", "actualItems");
        this.options = of;
        Class cls = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        // Two separate String delegates are resolved, each with its own property name,
        // deviceFullId or deviceType.
        JsonAdapter adapter = moshi.adapter(cls, emptySet, "deviceFullId");
        this.deviceFullIdAdapter = adapter;
        JsonAdapter adapter2 = moshi.adapter(String.class, emptySet, "deviceType");
        this.deviceTypeAdapter = adapter2;
        JsonAdapter adapter3 = moshi.adapter(Types.newParameterizedType(List.class, DeviceSchemeResponseData.class), emptySet, "schemes");
        this.schemesAdapter = adapter3;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        DeviceDataResponse deviceDataResponse = (DeviceDataResponse) value;
        d_2.l(jsonWriter, "writer");
        if (deviceDataResponse != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // deviceFullId may be null here, so what appears for "id" depends on the String
            // delegate and the writer's null settings.
            this.deviceFullIdAdapter.toJson(jsonWriter, deviceDataResponse.deviceFullId);
            jsonWriter.name("type");
            this.deviceTypeAdapter.toJson(jsonWriter, deviceDataResponse.deviceType);
            jsonWriter.name("actualItems");
            this.schemesAdapter.toJson(jsonWriter, deviceDataResponse.schemes);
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
        String str2 = null;
        List<DeviceSchemeResponseData> list = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                // No null check here: a JSON null or an absent "id" leaves str null, which the
                // model accepts.
                str = this.deviceFullIdAdapter.fromJson(jsonReader);
            } else if (selectName == 1) {
                str2 = this.deviceTypeAdapter.fromJson(jsonReader);
                if (str2 == null) {
                    throw Util.unexpectedNull("deviceType", "type", jsonReader);
                }
            } else if (selectName == 2) {
                list = this.schemesAdapter.fromJson(jsonReader);
                if (list == null) {
                    throw Util.unexpectedNull("schemes", "actualItems", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // Required keys are checked after endObject, type first and then actualItems; for example,
        // {"id":"a","type":"t"} throws missing "actualItems".
        if (str2 == null) {
            throw Util.missingProperty("deviceType", "type", jsonReader);
        } else if (list != null) {
            return new DeviceDataResponse(str, str2, list);
        } else {
            throw Util.missingProperty("schemes", "actualItems", jsonReader);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("DeviceDataResponse");
        sb.append(')');
        String sb2 = sb.toString();
        return sb2;
    }
}
