/*
 * Holds two required lists of GroupOfFixes for dimmable lights, read from the JSON keys
 * "OccMasters" and "OccSlaves". Both lists must be non-null, but either may be empty. equals,
 * hashCode and toString compare, combine or print the two lists in that order.
 * DimmableGenericFixesJsonAdapter converts this class to and from JSON.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter=true)
public final class DimmableGenericFixes {
    /**
     * Filled from the JSON key "OccMasters".
     */
    public final List<GroupOfFixes> occupancyMastersFixes;
    /**
     * Filled from the JSON key "OccSlaves".
     */
    public final List<GroupOfFixes> occupancySlavesFixes;

    /**
     * Null checks guard both lists; empty lists pass.
     */
    public DimmableGenericFixes(@Json(name="OccMasters") List<GroupOfFixes> occupancyMastersFixes, @Json(name="OccSlaves") List<GroupOfFixes> occupancySlavesFixes) {
        Intrinsics.checkNotNullParameter(occupancyMastersFixes, "occupancyMastersFixes");
        Intrinsics.checkNotNullParameter(occupancySlavesFixes, "occupancySlavesFixes");
        this.occupancyMastersFixes = occupancyMastersFixes;
        this.occupancySlavesFixes = occupancySlavesFixes;
    }

    public final DimmableGenericFixes copy(@Json(name="OccMasters") List<GroupOfFixes> occupancyMastersFixes, @Json(name="OccSlaves") List<GroupOfFixes> occupancySlavesFixes) {
        Intrinsics.checkNotNullParameter(occupancyMastersFixes, "occupancyMastersFixes");
        Intrinsics.checkNotNullParameter(occupancySlavesFixes, "occupancySlavesFixes");
        return new DimmableGenericFixes(occupancyMastersFixes, occupancySlavesFixes);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DimmableGenericFixes)) {
            return false;
        }
        DimmableGenericFixes other = (DimmableGenericFixes)object;
        // List equality is by element and order, so the same groups listed in another order
        // compare unequal.
        if (!Intrinsics.areEqual(this.occupancyMastersFixes, other.occupancyMastersFixes)) {
            return false;
        }
        return Intrinsics.areEqual(this.occupancySlavesFixes, other.occupancySlavesFixes);
    }

    public final int hashCode() {
        // Example: with two empty lists, each hashing to 1 under the java.util.List contract, the
        // result is 1*31+1 = 32.
        return this.occupancyMastersFixes.hashCode() * 31 + this.occupancySlavesFixes.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("DimmableGenericFixes(occupancyMastersFixes=");
        stringBuilder.append(this.occupancyMastersFixes);
        stringBuilder.append(", occupancySlavesFixes=");
        stringBuilder.append(this.occupancySlavesFixes);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
