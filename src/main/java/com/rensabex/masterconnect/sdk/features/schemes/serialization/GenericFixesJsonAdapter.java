/*
 * Moshi adapter for GenericFixes with the keys "DimmableLight", "Emergency" and "Sensor". It holds
 * one adapter for DimmableGenericFixes and one DeviceGenericFixes adapter that serves both the
 * emergency and the sensor keys. Reading dispatches each known key to its adapter, skips other
 * keys, and builds the result only after the object closes and all three values have arrived.
 * Writing emits the three keys in that order.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;


public final class GenericFixesJsonAdapter
extends JsonAdapter {
    public final JsonAdapter deviceGenericFixesAdapter;
    public final JsonAdapter dimmableGenericFixesAdapter;
    public final JsonReader.Options options;

    public GenericFixesJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here fixes the selectName indices: DimmableLight 0, Emergency 1, Sensor 2.
        this.options = JsonReader.Options.of("DimmableLight", "Emergency", "Sensor");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.dimmableGenericFixesAdapter = moshi.adapter(DimmableGenericFixes.class, emptySet, "dimmableGenericFixes");
        // "emergencyGenericFixes" only names the property for Moshi's messages; the same adapter
        // is reused below for the Sensor key.
        this.deviceGenericFixesAdapter = moshi.adapter(DeviceGenericFixes.class, emptySet, "emergencyGenericFixes");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        DimmableGenericFixes dimmableGenericFixes = null;
        DeviceGenericFixes emergencyFixes = null;
        DeviceGenericFixes sensorFixes = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // The shared device adapter is fetched once for both the Emergency and the
                    // Sensor branch.
                    JsonAdapter deviceAdapter = this.deviceGenericFixesAdapter;
                    if (index != 1) {
                        // Three options give only 0, 1, 2 or -1, so this continue is a guard that
                        // cannot be taken.
                        if (index != 2) continue;
                        sensorFixes = (DeviceGenericFixes)deviceAdapter.fromJson(reader);
                        if (sensorFixes != null) continue;
                        // An explicit "Sensor": null fails here with both the property and the
                        // JSON name in the message; the Emergency and DimmableLight branches work
                        // the same way.
                        throw Util.unexpectedNull("sensorGenericFixes", "Sensor", reader);
                    }
                    emergencyFixes = (DeviceGenericFixes)deviceAdapter.fromJson(reader);
                    if (emergencyFixes != null) continue;
                    throw Util.unexpectedNull("emergencyGenericFixes", "Emergency", reader);
                }
                dimmableGenericFixes = (DimmableGenericFixes)this.dimmableGenericFixesAdapter.fromJson(reader);
                if (dimmableGenericFixes != null) continue;
                throw Util.unexpectedNull("dimmableGenericFixes", "DimmableLight", reader);
            }
            // Unknown keys are skipped name first and then value, so unrelated data beside the
            // three device kinds is ignored.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Missing parts are reported in the order DimmableLight, Emergency, Sensor, so only the
        // first absent one appears in the error.
        if (dimmableGenericFixes == null) {
            throw Util.missingProperty("dimmableGenericFixes", "DimmableLight", reader);
        }
        if (emergencyFixes == null) {
            throw Util.missingProperty("emergencyGenericFixes", "Emergency", reader);
        }
        if (sensorFixes != null) {
            return new GenericFixes(dimmableGenericFixes, emergencyFixes, sensorFixes);
        }
        throw Util.missingProperty("sensorGenericFixes", "Sensor", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object object) throws IOException {
        GenericFixes genericFixes = (GenericFixes)object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws instead of writing JSON null; use nullSafe() to write null.
        if (genericFixes != null) {
            writer.beginObject();
            writer.name("DimmableLight");
            this.dimmableGenericFixesAdapter.toJson(writer, genericFixes.dimmableGenericFixes);
            writer.name("Emergency");
            JsonAdapter deviceAdapter = this.deviceGenericFixesAdapter;
            deviceAdapter.toJson(writer, genericFixes.emergencyGenericFixes);
            writer.name("Sensor");
            deviceAdapter.toJson(writer, genericFixes.sensorGenericFixes);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return "GeneratedJsonAdapter(GenericFixes)";
    }
}
