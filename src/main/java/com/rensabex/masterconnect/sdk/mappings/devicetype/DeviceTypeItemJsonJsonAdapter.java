/*
 * Reads and writes DeviceTypeItemJson as a JSON object with one key, twelve_nc. The constructor
 * prepares the key table and a String delegate from Moshi. fromJson scans every key, keeps the
 * twelve_nc value, skips the rest and builds the item once the object is closed. toJson writes the
 * one key back.
 */
package com.rensabex.masterconnect.sdk.mappings.devicetype;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;



public final class DeviceTypeItemJsonJsonAdapter extends JsonAdapter {
    public final JsonAdapter device12ncAdapter;
    public final JsonReader.Options options;

    public DeviceTypeItemJsonJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("twelve_nc");
        this.device12ncAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "device12nc");
    }

    /**
     * If twelve_nc appears more than once, the last value wins. A JSON null for it throws
     * unexpectedNull at once. A missing key throws missingProperty only after endObject, so the
     * whole object has been consumed by then.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String device12nc = null;
        while (reader.hasNext()) {
            // With a single name in the table, the result is 0 for twelve_nc and -1 for any other
            // key.
            int n0 = reader.selectName(this.options);
            if (n0 != -1) {
                if (n0 != 0) {
                    continue;
                }
                device12nc = (String)this.device12ncAdapter.fromJson(reader);
                if (device12nc == null) {
                    throw Util.unexpectedNull("device12nc", "twelve_nc", reader);
                }
                continue;
            }
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        if (device12nc == null) {
            throw Util.missingProperty("device12nc", "twelve_nc", reader);
        }
        DeviceTypeItemJson deviceTypeItemJson = new DeviceTypeItemJson(device12nc);
        return deviceTypeItemJson;
    }


    /**
     * A null value throws rather than writing JSON null; wrapping the adapter with nullSafe()
     * allows nulls.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DeviceTypeItemJson deviceTypeItemJson = (DeviceTypeItemJson) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (deviceTypeItemJson == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("twelve_nc");
        this.device12ncAdapter.toJson(writer, deviceTypeItemJson.device12nc);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceTypeItemJson)";
    }
}
