/*
 * Moshi adapter that maps IncompleteDeviceMetadata to a JSON object with keys uuid, name,
 * zigbeeMacAddress, bleMacAddress and containerId. One String adapter, taken from the Moshi
 * instance, serves all five fields. Reading accepts keys in any order, skips unknown ones and
 * leaves absent fields null, so every field is optional.
 */
package com.rensabex.masterconnect.backup.mapping;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

public final class IncompleteDeviceMetadataJsonAdapter extends JsonAdapter<IncompleteDeviceMetadata> {
    /**
     * Shared by all five fields, although it was requested with the field name "uuid".
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * A key's position in this list is the index selectName returns: 0 for uuid up to 4 for
     * containerId, and -1 for any unlisted key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("uuid", "name", "zigbeeMacAddress", "bleMacAddress", "containerId");

    public IncompleteDeviceMetadataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "uuid");
    }

    @Override
    public void toJson(JsonWriter writer, IncompleteDeviceMetadata incompleteDeviceMetadata) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Refuses a null object; each field inside, null included, is handed to the String adapter
        // as it is.
        Objects.requireNonNull(incompleteDeviceMetadata, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("uuid");
        this.stringAdapter.toJson(writer, incompleteDeviceMetadata.uuid);
        // The deviceName field is written under the shorter key "name".
        writer.name("name");
        this.stringAdapter.toJson(writer, incompleteDeviceMetadata.deviceName);
        writer.name("zigbeeMacAddress");
        this.stringAdapter.toJson(writer, incompleteDeviceMetadata.zigbeeMacAddress);
        writer.name("bleMacAddress");
        this.stringAdapter.toJson(writer, incompleteDeviceMetadata.bleMacAddress);
        writer.name("containerId");
        this.stringAdapter.toJson(writer, incompleteDeviceMetadata.containerId);
        writer.endObject();
    }

    @Override
    public IncompleteDeviceMetadata fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String uuid = null;
        String deviceName = null;
        String zigbeeMacAddress = null;
        String bleMacAddress = null;
        String containerId = null;
        while (jsonReader.hasNext()) {
            // A key that appears twice keeps the last value read.
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    uuid = this.stringAdapter.fromJson(jsonReader);
                } else if (selectName == 1) {
                    deviceName = this.stringAdapter.fromJson(jsonReader);
                } else if (selectName == 2) {
                    zigbeeMacAddress = this.stringAdapter.fromJson(jsonReader);
                } else if (selectName == 3) {
                    bleMacAddress = this.stringAdapter.fromJson(jsonReader);
                } else if (selectName == 4) {
                    containerId = this.stringAdapter.fromJson(jsonReader);
                }
            } else {
                // An unknown key and its value, however deeply nested, are both consumed so the
                // loop stays aligned on the next name.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // An object is always built once the closing brace is consumed, so {} gives all-null
        // fields.
        return new IncompleteDeviceMetadata(uuid, deviceName, zigbeeMacAddress, bleMacAddress, containerId);
    }

    public String toString() {
        return "GeneratedJsonAdapter(IncompleteDeviceMetadata)";
    }
}
