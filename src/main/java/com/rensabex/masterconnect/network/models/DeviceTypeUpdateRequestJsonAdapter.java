/*
 * Reads and writes DeviceTypeUpdateRequest as a JSON object with the keys fromType, toType and
 * migrationStrategy. Both string properties share a single String adapter, and the strategy goes
 * through Moshi's adapter for DeviceTypeUpdateMigrationStrategy. Reading is strict: a null value
 * fails as soon as it is read, and a missing key is reported after the object is closed, checked
 * in the order fromType, toType, migrationStrategy. Unknown keys are skipped, and a repeated key
 * keeps its last value. Writing emits the three keys in that same order.
 */
package com.rensabex.masterconnect.network.models;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.Checks;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

public final class DeviceTypeUpdateRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter<DeviceTypeUpdateMigrationStrategy> migrationStrategyAdapter;
    /**
     * Index 0 is fromType, 1 is toType and 2 is migrationStrategy, which is what the nested
     * branches in fromJson test.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"fromType", "toType", "migrationStrategy"});
    public final JsonAdapter<String> stringAdapter;

    public DeviceTypeUpdateRequestJsonAdapter(Moshi moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        Class<String> cls = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        // One String adapter serves both fromType and toType, even though only fromType is named
        // when it is requested.
        this.stringAdapter = moshi.adapter(cls, emptySet, "fromType");
        // How the strategy appears in JSON depends on the adapter Moshi supplies for
        // DeviceTypeUpdateMigrationStrategy.
        this.migrationStrategyAdapter = moshi.adapter(DeviceTypeUpdateMigrationStrategy.class, emptySet, "migrationStrategy");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        Checks.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String fromType = null;
        String toType = null;
        DeviceTypeUpdateMigrationStrategy deviceTypeUpdateMigrationStrategy = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            deviceTypeUpdateMigrationStrategy = this.migrationStrategyAdapter.fromJson(jsonReader);
                            if (deviceTypeUpdateMigrationStrategy == null) {
                                // A JSON null here throws at once and does not wait for the
                                // missing-property checks below.
                                throw Util.unexpectedNull("migrationStrategy", "migrationStrategy", jsonReader);
                            }
                        }
                    } else {
                        toType = this.stringAdapter.fromJson(jsonReader);
                        if (toType == null) {
                            // The same rule applies to fromType and toType: an explicit null fails
                            // at once, and the error names the same property and key.
                            throw Util.unexpectedNull("toType", "toType", jsonReader);
                        }
                    }
                } else {
                    fromType = this.stringAdapter.fromJson(jsonReader);
                    if (fromType == null) {
                        throw Util.unexpectedNull("fromType", "fromType", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // When several keys are absent, only the first one in this order is reported. For example,
        // {"toType":"b"} throws for fromType, not for migrationStrategy.
        if (fromType == null) {
            throw Util.missingProperty("fromType", "fromType", jsonReader);
        }
        if (toType == null) {
            throw Util.missingProperty("toType", "toType", jsonReader);
        }
        // Getting here means fromType and toType are both non-null, so each value passed to the
        // constructor has been read and null-checked.
        if (deviceTypeUpdateMigrationStrategy != null) {
            return new DeviceTypeUpdateRequest(fromType, toType, deviceTypeUpdateMigrationStrategy);
        }
        throw Util.missingProperty("migrationStrategy", "migrationStrategy", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        DeviceTypeUpdateRequest deviceTypeUpdateRequest = (DeviceTypeUpdateRequest) obj;
        Checks.checkNotNullParameter(writer, "writer");
        // Fails before beginObject, so nothing is written for a null request.
        Objects.requireNonNull(deviceTypeUpdateRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("fromType");
        // The shared String adapter writes fromType here and toType on the next call, in the same
        // order that the keys are emitted.
        this.stringAdapter.toJson(writer, deviceTypeUpdateRequest.fromType);
        writer.name("toType");
        this.stringAdapter.toJson(writer, deviceTypeUpdateRequest.toType);
        writer.name("migrationStrategy");
        this.migrationStrategyAdapter.toJson(writer, deviceTypeUpdateRequest.migrationStrategy);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceTypeUpdateRequest)";
    }
}
