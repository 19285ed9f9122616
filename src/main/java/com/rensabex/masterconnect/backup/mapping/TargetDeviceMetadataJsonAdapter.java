/*
 * Converts TargetDeviceMetadata to and from a JSON object with Moshi. toJson writes all five keys
 * in a fixed order. fromJson accepts the keys in any order, skips unknown ones, and builds the
 * object once the closing brace has been read. Both directions use two String adapters obtained
 * from the Moshi instance in the constructor: one for uuid and one shared by the other four
 * fields.
 */
package com.rensabex.masterconnect.backup.mapping;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class TargetDeviceMetadataJsonAdapter
extends JsonAdapter {
    /**
     * Index order here is the case number in fromJson's switch: 0 uuid, 1 bleMacAddress, 2
     * zigbeeMacAddress, 3 added-at, 4 name. Reordering one without the other sends values to the
     * wrong fields.
     */
    public final JsonReader.Options options = JsonReader.Options.of("uuid", "bleMacAddress", "zigbeeMacAddress", "added-at", "name");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<String> uuidAdapter;

    public TargetDeviceMetadataJsonAdapter(Moshi moshi) {
        super();
        Class<String> stringClass = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        // Both lookups ask for String with no qualifier annotations and differ only in the name
        // passed as the third argument.
        this.uuidAdapter = moshi.adapter(stringClass, (Set)emptySet, "uuid");
        this.stringAdapter = moshi.adapter(stringClass, (Set)emptySet, "bleMacAddress");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object object) throws IOException {
        TargetDeviceMetadata targetDeviceMetadata = (TargetDeviceMetadata)object;
        // A null object fails here with this message before anything is written.
        Objects.requireNonNull(targetDeviceMetadata, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Every key is written even when its value is null; what the writer emits for a null value
        // depends on the writer's own settings.
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        this.uuidAdapter.toJson(jsonWriter, targetDeviceMetadata.uuid);
        jsonWriter.name("bleMacAddress");
        this.stringAdapter.toJson(jsonWriter, targetDeviceMetadata.bleMacAddress);
        jsonWriter.name("zigbeeMacAddress");
        this.stringAdapter.toJson(jsonWriter, targetDeviceMetadata.zigbeeMacAddress);
        jsonWriter.name("added-at");
        this.stringAdapter.toJson(jsonWriter, targetDeviceMetadata.addedAt);
        jsonWriter.name("name");
        this.stringAdapter.toJson(jsonWriter, targetDeviceMetadata.name);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(TargetDeviceMetadata)";
    }

    /**
     * Optional fields start null and stay null if their key is absent. If a key repeats, the last
     * value read wins.
     */
    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String uuid = null;
        String bleMacAddress = null;
        String zigbeeMacAddress = null;
        String addedAt = null;
        String name = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                case -1: {
                    // A result of -1 means the name is not in options. Both the name and its value
                    // are skipped so the loop can go on to the next key.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    continue;
                }
                case 0: {
                    uuid = this.uuidAdapter.fromJson(jsonReader);
                    // A JSON null for uuid fails at once, naming the field and the reader's path.
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", jsonReader);
                    }
                    continue;
                }
                case 1: {
                    bleMacAddress = this.stringAdapter.fromJson(jsonReader);
                    continue;
                }
                case 2: {
                    zigbeeMacAddress = this.stringAdapter.fromJson(jsonReader);
                    continue;
                }
                case 3: {
                    addedAt = this.stringAdapter.fromJson(jsonReader);
                    continue;
                }
                case 4: {
                    name = this.stringAdapter.fromJson(jsonReader);
                    continue;
                }
            }
        }
        jsonReader.endObject();
        // uuid is still null here only when its key never appeared, and that case fails as a
        // missing property.
        if (uuid != null) {
            return new TargetDeviceMetadata(uuid, bleMacAddress, zigbeeMacAddress, addedAt, name);
        }
        throw Util.missingProperty("uuid", "uuid", jsonReader);
    }
}
