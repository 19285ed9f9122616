/*
 * Groups the fix sets for three device kinds, read from the JSON keys "DimmableLight", "Emergency"
 * and "Sensor". The dimmable set has its own type, and the emergency and sensor sets share
 * DeviceGenericFixes. All three are required and non-null. Equality, hash code and text form go
 * over the three fields in declaration order. GenericFixesJsonAdapter converts this class to and
 * from JSON.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter=true)
public final class GenericFixes {
    public final DimmableGenericFixes dimmableGenericFixes;
    /**
     * Same type as sensorGenericFixes, so only the key decides which field a value fills; swapping
     * the keys in the JSON would swap the fields without any error.
     */
    public final DeviceGenericFixes emergencyGenericFixes;
    public final DeviceGenericFixes sensorGenericFixes;

    public GenericFixes(@Json(name="DimmableLight") DimmableGenericFixes dimmableGenericFixes, @Json(name="Emergency") DeviceGenericFixes emergencyGenericFixes, @Json(name="Sensor") DeviceGenericFixes sensorGenericFixes) {
        // All three parts are checked for null here, which lets hashCode dereference them without
        // guards.
        Intrinsics.checkNotNullParameter(dimmableGenericFixes, "dimmableGenericFixes");
        Intrinsics.checkNotNullParameter(emergencyGenericFixes, "emergencyGenericFixes");
        Intrinsics.checkNotNullParameter(sensorGenericFixes, "sensorGenericFixes");
        this.dimmableGenericFixes = dimmableGenericFixes;
        this.emergencyGenericFixes = emergencyGenericFixes;
        this.sensorGenericFixes = sensorGenericFixes;
    }

    public final GenericFixes copy(@Json(name="DimmableLight") DimmableGenericFixes dimmableGenericFixes, @Json(name="Emergency") DeviceGenericFixes emergencyGenericFixes, @Json(name="Sensor") DeviceGenericFixes sensorGenericFixes) {
        Intrinsics.checkNotNullParameter(dimmableGenericFixes, "dimmableGenericFixes");
        Intrinsics.checkNotNullParameter(emergencyGenericFixes, "emergencyGenericFixes");
        Intrinsics.checkNotNullParameter(sensorGenericFixes, "sensorGenericFixes");
        return new GenericFixes(dimmableGenericFixes, emergencyGenericFixes, sensorGenericFixes);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GenericFixes)) {
            return false;
        }
        GenericFixes other = (GenericFixes)object;
        if (!Intrinsics.areEqual(this.dimmableGenericFixes, other.dimmableGenericFixes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emergencyGenericFixes, other.emergencyGenericFixes)) {
            return false;
        }
        return Intrinsics.areEqual(this.sensorGenericFixes, other.sensorGenericFixes);
    }

    public final int hashCode() {
        // Chained with 31: (dimmable*31 + emergency)*31 + sensor. Example: part hashes of 1, 2 and
        // 3 give (1*31+2)*31+3 = 1026.
        return ((this.dimmableGenericFixes.hashCode() * 31 + this.emergencyGenericFixes.hashCode()) * 31 + this.sensorGenericFixes.hashCode());
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("GenericFixes(dimmableGenericFixes=");
        stringBuilder.append(this.dimmableGenericFixes);
        stringBuilder.append(", emergencyGenericFixes=");
        stringBuilder.append(this.emergencyGenericFixes);
        stringBuilder.append(", sensorGenericFixes=");
        stringBuilder.append(this.sensorGenericFixes);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
