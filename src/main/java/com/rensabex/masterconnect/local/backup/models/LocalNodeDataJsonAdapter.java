/*
 * Reads and writes LocalNodeData as a JSON object with the keys id, layoutPath, metadata, name,
 * version, devices and children, handing each field to an adapter fetched from Moshi once in the
 * constructor. toJson writes all seven keys in a fixed order. fromJson reads keys in any order
 * into locals and then builds the node. layout, metadata and devices are required and may not be
 * null, while id, name, version and children may be absent or null. Child nodes are read and
 * written through the List<LocalNodeData> adapter, so nesting is handled by whatever adapter Moshi
 * supplies for LocalNodeData.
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

public final class LocalNodeDataJsonAdapter extends JsonAdapter<LocalNodeData> {
    /**
     * Handles the recursive children list; the node tree goes through this adapter's element
     * adapter rather than through this class directly.
     */
    public final JsonAdapter<List<LocalNodeData>> childrenAdapter;
    public final JsonAdapter<List<LocalNodeDevice>> devicesAdapter;
    public final JsonAdapter<LocalBackupLayout> layoutAdapter;
    // String adapter qualified with the Raw annotation
    public final JsonAdapter<String> metadataAdapter;
    /**
     * Key table matched by selectName in fromJson; each key's position in the table is the case
     * number it returns.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public LocalNodeDataJsonAdapter(Moshi moshi) {
        d_2.l(moshi, "moshi");
        // The key order fixes the indices: id 0, layoutPath 1, metadata 2, name 3, version 4,
        // devices 5, children 6, so reordering these strings means renumbering the switch cases.
        JsonReader.Options of = JsonReader.Options.of("id", "layoutPath", "metadata", "name", "version", "devices", "children");
        this.options = of;
        Class cls = String.class;
        // One String adapter serves id, name and version; its result is stored without a null
        // check, which is why those three may be null.
        JsonAdapter<String> adapter = moshi.adapter(cls, EmptySet.INSTANCE, "id");
        this.stringAdapter = adapter;
        JsonAdapter<LocalBackupLayout> adapter2 = moshi.adapter(LocalBackupLayout.class, EmptySet.INSTANCE, "layout");
        this.layoutAdapter = adapter2;
        // The metadata adapter is looked up with a RawAnnotation qualifier, so it is a different
        // adapter from the plain String one even though both produce String. RawAnnotation equals
        // any Raw instance, which lets the lookup match.
        JsonAdapter<String> adapter3 = moshi.adapter(cls, d_2.v(new RawAnnotation()), "metadata");
        this.metadataAdapter = adapter3;
        JsonAdapter<List<LocalNodeDevice>> adapter5 = moshi.adapter(Types.newParameterizedType(List.class, LocalNodeDevice.class), EmptySet.INSTANCE, "devices");
        this.devicesAdapter = adapter5;
        JsonAdapter<List<LocalNodeData>> adapter6 = moshi.adapter(Types.newParameterizedType(List.class, LocalNodeData.class), EmptySet.INSTANCE, "children");
        this.childrenAdapter = adapter6;
    }

    @Override
    public void toJson(JsonWriter writer, LocalNodeData value) throws IOException {
        d_2.l(writer, "writer");
        // A null value is rejected rather than written as JSON null; callers that need nulls must
        // wrap the adapter with nullSafe().
        if (value != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, value.id);
            // The layout field goes out under the key "layoutPath", matching option 1 that
            // fromJson reads it back from.
            writer.name("layoutPath");
            this.layoutAdapter.toJson(writer, value.layout);
            writer.name("metadata");
            this.metadataAdapter.toJson(writer, value.metadata);
            writer.name("name");
            this.stringAdapter.toJson(writer, value.name);
            writer.name("version");
            this.stringAdapter.toJson(writer, value.version);
            writer.name("devices");
            this.devicesAdapter.toJson(writer, value.devices);
            writer.name("children");
            this.childrenAdapter.toJson(writer, value.children);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public LocalNodeData fromJson(JsonReader reader) throws IOException {
        d_2.l(reader, "reader");
        reader.beginObject();
        String id = null;
        LocalBackupLayout localBackupLayout = null;
        String metadata = null;
        String name = null;
        String version = null;
        List<LocalNodeDevice> devices = null;
        List<LocalNodeData> children = null;
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            switch (reader.selectName(this.options)) {
                // Unknown keys return -1, and both the name and its whole value are skipped so the
                // reader stays in step.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    localBackupLayout = this.layoutAdapter.fromJson(reader);
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // while an absent key is caught after the loop with missingProperty.
                    if (localBackupLayout == null) {
                        throw Util.unexpectedNull("layout", "layoutPath", reader);
                    }
                    break;
                case 2:
                    metadata = this.metadataAdapter.fromJson(reader);
                    if (metadata == null) {
                        throw Util.unexpectedNull("metadata", "metadata", reader);
                    }
                    break;
                case 3:
                    name = this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    version = this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    devices = this.devicesAdapter.fromJson(reader);
                    if (devices == null) {
                        throw Util.unexpectedNull("devices", "devices", reader);
                    }
                    break;
                case 6:
                    // children has no null check, so "children": null or a missing key gives a
                    // node with null children.
                    children = this.childrenAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Required fields are checked in the order layout, metadata, devices, so the error names
        // the first missing one. For example, an object holding only metadata reports layoutPath,
        // not devices.
        if (localBackupLayout == null) {
            throw Util.missingProperty("layout", "layoutPath", reader);
        } else if (metadata == null) {
            throw Util.missingProperty("metadata", "metadata", reader);
        } else if (devices != null) {
            return new LocalNodeData(id, localBackupLayout, metadata, name, version, devices, children);
        } else {
            throw Util.missingProperty("devices", "devices", reader);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LocalNodeData)";
    }
}
