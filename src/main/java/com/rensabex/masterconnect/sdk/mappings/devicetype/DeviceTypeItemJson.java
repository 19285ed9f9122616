/*
 * Holds one device type entry: a single non-null string that is read from and written to the JSON
 * key twelve_nc, with value-based equality.
 */
package com.rensabex.masterconnect.sdk.mappings.devicetype;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;


@JsonClass(generateAdapter = true)
public final class DeviceTypeItemJson
{
    public final String device12nc;

    /**
     * Throws at construction if the string is null, so device12nc is never null afterwards;
     * hashCode relies on that.
     */
    public DeviceTypeItemJson(@Json(name = "twelve_nc") String device12nc) {
        Intrinsics.checkNotNullParameter(device12nc, "device12nc");

        this.device12nc = device12nc;
    }

    /**
     * Builds a new instance with the given string and leaves the receiver unchanged.
     */
    public final DeviceTypeItemJson copy(@Json(name = "twelve_nc") String device12nc) {
        Intrinsics.checkNotNullParameter(device12nc, "device12nc");

        DeviceTypeItemJson deviceTypeItemJson = new DeviceTypeItemJson(device12nc);
        return deviceTypeItemJson;
    }

    /**
     * Two instances are equal exactly when their strings are equal, which matches hashCode, since
     * that is the string's own hash.
     */
    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof DeviceTypeItemJson)) {
            return false;
        }
        DeviceTypeItemJson deviceTypeItemJson = (DeviceTypeItemJson)object;
        if(!Intrinsics.areEqual(device12nc, deviceTypeItemJson.device12nc)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String mdevice12nc = device12nc;
        int hashCode = mdevice12nc.hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        String str3 = new StringBuilder("DeviceTypeItemJson(device12nc=").append(device12nc).append(")").toString();
        return str3;
    }
}
