/*
 * One group of fixes: two required lists of version strings, a required group id string, a
 * required list of ZclEndpoint values and a required list of zclMessages strings, each read from
 * the JSON key named in its annotation. The constructor and copy both reject null for any of the
 * five fields, so every instance holds five non-null values and hashCode dereferences them
 * directly. equals compares all five fields in order, and toString prints them in that order.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.e_2;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter=true)
public final class GroupOfFixes {
    /**
     * Filled from the JSON key "For-IA-Ready".
     */
    public final List<String> forIaReadyVersions;
    /**
     * Filled from the JSON key "For-FW-versions".
     */
    public final List<String> forFwVersionFixes;
    /**
     * Filled from the JSON key "groupID", so the capitalised D must match in the input.
     */
    public final String groupId;
    /**
     * A wildcard list, so it may hold any ZclEndpoint subtype that the JSON layer produces.
     */
    public final List<? extends ZclEndpoint> endpoints;
    public final List<String> zclMessages;

    /**
     * All five parameters are null-checked; empty lists and an empty group id still pass.
     */
    public GroupOfFixes(@Json(name="For-IA-Ready") List<String> forIaReadyVersions, @Json(name="For-FW-versions") List<String> forFwVersionFixes, @Json(name="groupID") String groupId, @Json(name="endpoints") List<? extends ZclEndpoint> endpoints, @Json(name="zclMessages") List<String> zclMessages) {
        Intrinsics.checkNotNullParameter(forIaReadyVersions, "forIaReadyVersions");
        Intrinsics.checkNotNullParameter(forFwVersionFixes, "forFwVersionFixes");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(endpoints, "endpoints");
        Intrinsics.checkNotNullParameter(zclMessages, "zclMessages");
        this.forIaReadyVersions = forIaReadyVersions;
        this.forFwVersionFixes = forFwVersionFixes;
        this.groupId = groupId;
        this.endpoints = endpoints;
        this.zclMessages = zclMessages;
    }

    /**
     * Goes through the constructor, so copies get the same null checks.
     */
    public final GroupOfFixes copy(@Json(name="For-IA-Ready") List<String> forIaReadyVersions, @Json(name="For-FW-versions") List<String> forFwVersionFixes, @Json(name="groupID") String groupId, @Json(name="endpoints") List<? extends ZclEndpoint> endpoints, @Json(name="zclMessages") List<String> zclMessages) {
        Intrinsics.checkNotNullParameter(forIaReadyVersions, "forIaReadyVersions");
        Intrinsics.checkNotNullParameter(forFwVersionFixes, "forFwVersionFixes");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(endpoints, "endpoints");
        Intrinsics.checkNotNullParameter(zclMessages, "zclMessages");
        return new GroupOfFixes(forIaReadyVersions, forFwVersionFixes, groupId, endpoints, zclMessages);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GroupOfFixes)) {
            return false;
        }
        GroupOfFixes other = (GroupOfFixes)object;
        // Lists compare by element and order, so the same versions in another order make the
        // groups unequal.
        if (!Intrinsics.areEqual(this.forIaReadyVersions, other.forIaReadyVersions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forFwVersionFixes, other.forFwVersionFixes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupId, other.groupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endpoints, other.endpoints)) {
            return false;
        }
        return Intrinsics.areEqual(this.zclMessages, other.zclMessages);
    }

    public final int hashCode() {
        // Starts with (forIaReadyVersions*31 + forFwVersionFixes)*31; with both lists empty, each
        // hashing to 1, this gives (1*31+1)*31 = 992.
        int hash = (this.forIaReadyVersions.hashCode() * 31 + this.forFwVersionFixes.hashCode()) * 31;
        // folds the group id into the running hash
        hash = e_2.h(this.groupId, hash, 31);
        // The endpoints hash is added to the running value before the last multiply by 31, and
        // zclMessages is added after it: (endpoints + hash)*31 + zclMessages.
        return (this.endpoints.hashCode() + hash) * 31 + this.zclMessages.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("GroupOfFixes(forIaReadyVersions=");
        stringBuilder.append(this.forIaReadyVersions);
        stringBuilder.append(", forFwVersionFixes=");
        stringBuilder.append(this.forFwVersionFixes);
        stringBuilder.append(", groupId=");
        stringBuilder.append(this.groupId);
        stringBuilder.append(", endpoints=");
        stringBuilder.append(this.endpoints);
        stringBuilder.append(", zclMessages=");
        stringBuilder.append(this.zclMessages);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
