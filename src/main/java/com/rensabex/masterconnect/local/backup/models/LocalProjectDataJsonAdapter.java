/*
 * Converts LocalProjectData to and from a JSON object with keys nodes and deviceData, using
 * adapters for LocalProjectNodeData and List<LocalDeviceData> fetched from Moshi in the
 * constructor. fromJson accepts the keys in any order, skips unknown ones and keeps the last value
 * for a repeated key. Both fields are required. A JSON null fails as soon as it is read, while an
 * absent key fails once the object is closed.
 */
package com.rensabex.masterconnect.local.backup.models;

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

public final class LocalProjectDataJsonAdapter extends JsonAdapter<LocalProjectData> {
    public final JsonAdapter<List<LocalDeviceData>> devicesAdapter;
    public final JsonAdapter<LocalProjectNodeData> nodesAdapter;
    public final JsonReader.Options options;

    public LocalProjectDataJsonAdapter(Moshi moshi) {
        d_2.l(moshi, "moshi");
        // Index 0 is nodes and index 1 is deviceData, which the branch tests in fromJson rely on.
        JsonReader.Options of = JsonReader.Options.of("nodes", "deviceData");
        this.options = of;
        Class cls = LocalProjectNodeData.class;
        JsonAdapter<LocalProjectNodeData> adapter = moshi.adapter(cls, EmptySet.INSTANCE, "nodes");
        this.nodesAdapter = adapter;
        // The name "devices" passed here is the property name, while the JSON key stays
        // deviceData.
        JsonAdapter<List<LocalDeviceData>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, LocalDeviceData.class), EmptySet.INSTANCE, "devices");
        this.devicesAdapter = adapter2;
    }

    @Override
    public void toJson(JsonWriter writer, LocalProjectData value) throws IOException {
        d_2.l(writer, "writer");
        // A null project throws instead of writing JSON null; wrap with nullSafe() for nullable
        // values.
        if (value != null) {
            writer.beginObject();
            writer.name("nodes");
            this.nodesAdapter.toJson(writer, value.nodes);
            // The devices list goes out under deviceData to match option 1.
            writer.name("deviceData");
            this.devicesAdapter.toJson(writer, value.devices);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public LocalProjectData fromJson(JsonReader reader) throws IOException {
        d_2.l(reader, "reader");
        reader.beginObject();
        LocalProjectNodeData localProjectNodeData = null;
        List<LocalDeviceData> devices = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // Any index other than 0 or 1 falls through unread; this cannot happen with a
                // two-key table, since -1 is handled below.
                if (selectName != 0) {
                    if (selectName == 1) {
                        devices = this.devicesAdapter.fromJson(reader);
                        if (devices == null) {
                            throw Util.unexpectedNull("devices", "deviceData", reader);
                        }
                    }
                } else {
                    localProjectNodeData = this.nodesAdapter.fromJson(reader);
                    // An explicit "nodes": null is rejected here rather than left for the
                    // missing-property check.
                    if (localProjectNodeData == null) {
                        throw Util.unexpectedNull("nodes", "nodes", reader);
                    }
                }
            } else {
                // Unknown keys have both name and value skipped, so extra fields in the file are
                // ignored.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // nodes is checked first, so an empty object {} reports nodes, and an object with only
        // nodes reports deviceData.
        if (localProjectNodeData == null) {
            throw Util.missingProperty("nodes", "nodes", reader);
        } else if (devices != null) {
            return new LocalProjectData(localProjectNodeData, devices);
        } else {
            throw Util.missingProperty("devices", "deviceData", reader);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LocalProjectData)";
    }
}
