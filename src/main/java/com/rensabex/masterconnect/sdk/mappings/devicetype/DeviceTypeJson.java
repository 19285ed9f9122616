package com.rensabex.masterconnect.sdk.mappings.devicetype;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b_2;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Moshi model pairing a BLE device type string with its list of device type entries, both
 * required.
 */
@JsonClass(generateAdapter = true)
public final class DeviceTypeJson {

    public final String bleDeviceType;

    public final List<DeviceTypeItemJson> deviceTypes;

    /**
     * Parameter Json names define the wire keys ble_device_type and device_types; renaming them
     * changes the format.
     */
    public DeviceTypeJson(
            @Json(name = "ble_device_type") String str, @Json(name = "device_types") List<DeviceTypeItemJson> deviceTypeItemJsons) {
        b_2.g("bleDeviceType", str);
        b_2.g("deviceTypes", deviceTypeItemJsons);

        this.bleDeviceType = str;
        this.deviceTypes = deviceTypeItemJsons;
    }

    public final DeviceTypeJson copy(@Json(name = "ble_device_type") String bleDeviceType,
            @Json(name = "device_types") List<DeviceTypeItemJson> deviceTypes) {
        b_2.g("bleDeviceType", bleDeviceType);
        b_2.g("deviceTypes", deviceTypes);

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
        if (!b_2.b(this.bleDeviceType, bleDeviceType)) {
            return false;
        }
        // List equality is element-wise and order-sensitive, so the same items in another order
        // make the objects unequal.
        if (!b_2.b(this.deviceTypes, deviceTypeJson.deviceTypes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str2 = bleDeviceType;
        // Combines the two hashes as 31 * bleDeviceType hash + list hash, matching the fields used
        // in equals.
        int stringHash = str2.hashCode() * 31;
        return deviceTypes.hashCode() + stringHash;
    }

    @Override
    public final String toString() {
        String str = "DeviceTypeJson(bleDeviceType=" + bleDeviceType + ", deviceTypes=" + deviceTypes + ")";
        return str;
    }
}
