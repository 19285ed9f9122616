/*
 * Moshi adapter that converts ContainerJson to and from a JSON object with keys "instance" and
 * "name". The constructor resolves an InstanceJson delegate and a String delegate from the Moshi
 * instance, once. fromJson collects both fields by key index and constructs only when both are
 * present. toJson writes them in a fixed order and hands the nested object to the InstanceJson
 * delegate.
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

public final class ContainerJsonJsonAdapter extends JsonAdapter {
    public final JsonAdapter<InstanceJson> instanceJsonAdapter;
    /**
     * Indices 0 and 1 follow the key order "instance" then "name"; selectName yields -1 for any
     * other key.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public ContainerJsonJsonAdapter(Moshi moshi) {
        d_2.l(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("instance", "name");
        this.options = of;
        Class cls = InstanceJson.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        // Delegate for the nested object: whatever adapter Moshi resolves for InstanceJson reads
        // and writes its contents.
        JsonAdapter adapter = moshi.adapter(cls, emptySet, "instance");
        this.instanceJsonAdapter = adapter;
        JsonAdapter adapter2 = moshi.adapter(String.class, emptySet, "name");
        this.stringAdapter = adapter2;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ContainerJson containerJson = (ContainerJson) value;
        d_2.l(jsonWriter, "writer");
        // A null value throws rather than writing JSON null, so callers that need null must use
        // nullSafe().
        if (containerJson != null) {
            jsonWriter.beginObject();
            jsonWriter.name("instance");
            this.instanceJsonAdapter.toJson(jsonWriter, containerJson.instance);
            jsonWriter.name("name");
            this.stringAdapter.toJson(jsonWriter, containerJson.name);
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
        InstanceJson instanceJson = null;
        String str = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Unrecognized keys and their values are skipped, so extra fields are ignored.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                instanceJson = this.instanceJsonAdapter.fromJson(jsonReader);
                // An explicit JSON null for either key fails here as unexpected-null, before any
                // later keys are read.
                if (instanceJson == null) {
                    throw Util.unexpectedNull("instance", "instance", jsonReader);
                }
            } else if (selectName == 1) {
                str = this.stringAdapter.fromJson(jsonReader);
                if (str == null) {
                    throw Util.unexpectedNull("name", "name", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // Absent keys are checked after endObject, instance first, so an object missing both keys
        // reports "instance".
        if (instanceJson == null) {
            throw Util.missingProperty("instance", "instance", jsonReader);
        } else if (str != null) {
            return new ContainerJson(instanceJson, str);
        } else {
            throw Util.missingProperty("name", "name", jsonReader);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("ContainerJson");
        sb.append(')');
        String sb2 = sb.toString();
        return sb2;
    }
}
