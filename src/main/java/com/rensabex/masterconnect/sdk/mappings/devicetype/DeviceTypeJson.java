/*
 * Holds a non-null string read from ble_device_type and a non-null list of DeviceTypeItemJson read
 * from device_types, and compares, hashes and prints them by value.
 */
package com.rensabex.masterconnect.sdk.mappings.devicetype;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DeviceTypeJson {

    public final String bleDeviceType;

    public final List<DeviceTypeItemJson> deviceTypes;

    /**
     * Both arguments are null-checked, so neither field is ever null and equals and hashCode use
     * them without guards. The list reference is stored as given.
     */
    public DeviceTypeJson(
            @Json(name = "ble_device_type") String str, @Json(name = "device_types") List<DeviceTypeItemJson> deviceTypeItemJsons) {
        Intrinsics.checkNotNullParameter(str, "bleDeviceType");
        Intrinsics.checkNotNullParameter(deviceTypeItemJsons, "deviceTypes");

        this.bleDeviceType = str;
        this.deviceTypes = deviceTypeItemJsons;
    }

    public final DeviceTypeJson copy(@Json(name = "ble_device_type") String bleDeviceType,
            @Json(name = "device_types") List<DeviceTypeItemJson> deviceTypes) {
        Intrinsics.checkNotNullParameter(bleDeviceType, "bleDeviceType");
        Intrinsics.checkNotNullParameter(deviceTypes, "deviceTypes");

        DeviceTypeJson deviceTypeJson = new DeviceTypeJson(bleDeviceType, deviceTypes);
        return deviceTypeJson;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceTypeJson)) {
            return false;
        }
        DeviceTypeJson deviceTypeJson = (DeviceTypeJson)obj;
        String bleDeviceType = deviceTypeJson.bleDeviceType;
        if (!Intrinsics.areEqual(this.bleDeviceType, bleDeviceType)) {
            return false;
        }
        // List equality compares elements in order, so the same items in a different order make
        // two objects unequal.
        if (!Intrinsics.areEqual(this.deviceTypes, deviceTypeJson.deviceTypes)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 times the string hash plus the list hash, with int overflow wrapping; for
     * example, a string hash of 2 and a list hash of 5 give 67.
     */
    @Override
    public final int hashCode() {
        String str2 = bleDeviceType;
        int stringHash = str2.hashCode() * 31;
        return deviceTypes.hashCode() + stringHash;
    }

    @Override
    public final String toString() {
        String str = "DeviceTypeJson(bleDeviceType=" + bleDeviceType + ", deviceTypes=" + deviceTypes + ")";
        return str;
    }
}
