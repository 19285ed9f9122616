/*
 * Holds one device entry of a backup node, a uuid and a MAC address, which JSON stores under the
 * keys uuid and bleMacAddress.
 */
package com.rensabex.masterconnect.local.backup.models;

import androidx.camera.core.d_2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class LocalNodeDevice {
    public final String macAddress;
    public final String uuid;

    public final LocalNodeDevice copy(@Json(name = "uuid") String uuid, @Json(name = "bleMacAddress") String macAddress) {
        d_2.l(uuid, "uuid");
        d_2.l(macAddress, "macAddress");
        return new LocalNodeDevice(uuid, macAddress);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LocalNodeDevice) {
                LocalNodeDevice localNodeDevice = (LocalNodeDevice) obj;
                // Two devices match only when uuid and macAddress both compare equal through
                // d_2.d; a different class never matches.
                if (d_2.d(this.uuid, localNodeDevice.uuid) && d_2.d(this.macAddress, localNodeDevice.macAddress)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.uuid;
        int i = 0;
        // Combines as 31 * hash(uuid) + hash(macAddress), using 0 for null. For example, uuid "a"
        // (97) and macAddress "b" (98) give 97 * 31 + 98 = 3105.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.macAddress;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LocalNodeDevice(uuid=");
        stringBuilder.append(this.uuid);
        stringBuilder.append(", macAddress=");
        stringBuilder.append(this.macAddress);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * The field macAddress maps to the JSON key bleMacAddress, not macAddress.
     */
    public LocalNodeDevice(@Json(name = "uuid") String uuid, @Json(name = "bleMacAddress") String macAddress) {
        d_2.l(uuid, "uuid");
        d_2.l(macAddress, "macAddress");
        this.uuid = uuid;
        this.macAddress = macAddress;
    }
}
