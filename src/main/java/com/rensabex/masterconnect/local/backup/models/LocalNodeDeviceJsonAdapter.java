/*
 * Converts LocalNodeDevice to and from a two-key JSON object, uuid and bleMacAddress, using one
 * String adapter for both. Both fields are required and neither may be null. Keys are accepted in
 * any order and unknown keys are skipped. The constructor must run before use because it builds
 * the key table and the String adapter.
 */
package com.rensabex.masterconnect.local.backup.models;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

public final class LocalNodeDeviceJsonAdapter extends JsonAdapter<LocalNodeDevice> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public LocalNodeDeviceJsonAdapter(Moshi moshi) {
        d_2.l(moshi, "moshi");
        // Index 0 is uuid and index 1 is bleMacAddress; fromJson compares against these numbers.
        JsonReader.Options of = JsonReader.Options.of("uuid", "bleMacAddress");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "uuid");
        this.stringAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter writer, LocalNodeDevice value) throws IOException {
        d_2.l(writer, "writer");
        // A null device is rejected; nullSafe() is needed to write JSON null.
        if (value != null) {
            writer.beginObject();
            writer.name("uuid");
            this.stringAdapter.toJson(writer, value.uuid);
            // macAddress is written under bleMacAddress so the output reads back through option 1.
            writer.name("bleMacAddress");
            this.stringAdapter.toJson(writer, value.macAddress);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public LocalNodeDevice fromJson(JsonReader reader) throws IOException {
        d_2.l(reader, "reader");
        reader.beginObject();
        String uuid = null;
        String macAddress = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // -1 means an unrecognised key; both its name and its value are skipped.
            if (selectName != -1) {
                if (selectName == 0) {
                    uuid = this.stringAdapter.fromJson(reader);
                    // A JSON null for uuid fails at once, while a missing uuid is reported only
                    // after the object ends.
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader);
                    }
                } else if (selectName == 1) {
                    macAddress = this.stringAdapter.fromJson(reader);
                    if (macAddress == null) {
                        throw Util.unexpectedNull("macAddress", "bleMacAddress", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // uuid is checked before macAddress, so an empty object {} reports the missing uuid first.
        if (uuid == null) {
            throw Util.missingProperty("uuid", "uuid", reader);
        } else if (macAddress != null) {
            return new LocalNodeDevice(uuid, macAddress);
        } else {
            throw Util.missingProperty("macAddress", "bleMacAddress", reader);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LocalNodeDevice)";
    }
}
