/*
 * Reads and writes DeviceTypeJson as a JSON object with the keys ble_device_type and device_types.
 * The constructor builds the key table and two Moshi delegates: a String adapter and a
 * List<DeviceTypeItemJson> adapter. The list delegate in turn needs an adapter for
 * DeviceTypeItemJson from the same Moshi instance. fromJson accepts the keys in any order and
 * builds the object after the closing brace. toJson writes the keys back in table order.
 */
package com.rensabex.masterconnect.sdk.mappings.devicetype;

import com.squareup.moshi.Types;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;



public final class DeviceTypeJsonJsonAdapter extends JsonAdapter {
    public final JsonAdapter bleDeviceTypeAdapter;
    public final JsonAdapter deviceTypesAdapter;
    public final JsonReader.Options options;

    public DeviceTypeJsonJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Order matters: selectName returns 0 for ble_device_type and 1 for device_types, and
        // fromJson branches on those indices.
        this.options = JsonReader.Options.of("ble_device_type", "device_types");

        this.bleDeviceTypeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "bleDeviceType");
        Type deviceTypesType = Types.newParameterizedType(List.class, DeviceTypeItemJson.class);
        this.deviceTypesAdapter = moshi.adapter(deviceTypesType, EmptySet.INSTANCE, "deviceTypes");
    }

    /**
     * Each property starts as null, meaning not seen, and a repeated key keeps its last value. A
     * JSON null for either key throws unexpectedNull immediately. A missing key throws
     * missingProperty after endObject, with ble_device_type checked first. An empty array for
     * device_types is accepted and yields an empty list.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String string = null;
        List list = null;
        while (reader.hasNext()) {
            int n0 = reader.selectName(this.options);
            if (n0 != -1) {
                if (n0 != 0) {
                    if (n0 != 1) {
                    } else {
                        list = (List)this.deviceTypesAdapter.fromJson(reader);
                        if (list == null) {
                            throw Util.unexpectedNull("deviceTypes", "device_types", reader);
                        }
                    }
                } else {
                    string = (String) this.bleDeviceTypeAdapter.fromJson(reader);
                    if (string == null) {
                        throw Util.unexpectedNull("bleDeviceType", "ble_device_type", reader);
                    }
                }
            } else {
                // Unknown keys are skipped together with their whole values, so the reader stays
                // positioned on the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (string == null) {
            throw Util.missingProperty("bleDeviceType", "ble_device_type", reader);
        }
        if (list == null) {
            throw Util.missingProperty("deviceTypes", "device_types", reader);
        }
        DeviceTypeJson deviceTypeJson = new DeviceTypeJson(string, list);
        return deviceTypeJson;
    }

    /**
     * A null value throws instead of writing JSON null; nullSafe() is the way to allow nulls.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DeviceTypeJson deviceTypeJson = (DeviceTypeJson) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (deviceTypeJson == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("ble_device_type");
        this.bleDeviceTypeAdapter.toJson(writer, deviceTypeJson.bleDeviceType);
        writer.name("device_types");
        this.deviceTypesAdapter.toJson(writer, deviceTypeJson.deviceTypes);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceTypeJson)";
    }
}
