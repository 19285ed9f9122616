/*
 * Immutable request to change a device type from fromType to toType under a given
 * DeviceTypeUpdateMigrationStrategy. Every argument to the constructor and to copy goes through
 * Checks.checkNotNullParameter before it is used. hashCode calls methods on all three fields
 * directly, so it depends on each one being non-null. equals, hashCode and toString are all built
 * from the same three fields.
 */
package com.rensabex.masterconnect.network.models;


import androidx.activity.e_2;
import androidx.camera.core.Checks;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DeviceTypeUpdateRequest {
    public final String fromType;
    public final DeviceTypeUpdateMigrationStrategy migrationStrategy;
    public final String toType;

    public DeviceTypeUpdateRequest(@Json(name = "fromType") String fromType, @Json(name = "toType") String toType, @Json(name = "migrationStrategy") DeviceTypeUpdateMigrationStrategy migrationStrategy) {
        Checks.checkNotNullParameter(fromType, "fromType");
        Checks.checkNotNullParameter(toType, "toType");
        Checks.checkNotNullParameter(migrationStrategy, "migrationStrategy");
        this.fromType = fromType;
        this.toType = toType;
        this.migrationStrategy = migrationStrategy;
    }

    /**
     * Returns a fresh instance built from the given values. The receiver's own fields are not used
     * as defaults, so all three values must be supplied.
     */
    public final DeviceTypeUpdateRequest copy(@Json(name = "fromType") String fromType, @Json(name = "toType") String toType, @Json(name = "migrationStrategy") DeviceTypeUpdateMigrationStrategy migrationStrategy) {
        Checks.checkNotNullParameter(fromType, "fromType");
        Checks.checkNotNullParameter(toType, "toType");
        Checks.checkNotNullParameter(migrationStrategy, "migrationStrategy");
        return new DeviceTypeUpdateRequest(fromType, toType, migrationStrategy);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceTypeUpdateRequest)) {
            return false;
        }
        DeviceTypeUpdateRequest deviceTypeUpdateRequest = (DeviceTypeUpdateRequest) other;
        // All three fields must match; they are compared in declaration order, and comparison
        // stops at the first difference.
        return Checks.areEqual(this.fromType, deviceTypeUpdateRequest.fromType) && Checks.areEqual(this.toType, deviceTypeUpdateRequest.toType) && Checks.areEqual(this.migrationStrategy, deviceTypeUpdateRequest.migrationStrategy);
    }

    @Override
    public final int hashCode() {
        // The hash of fromType is multiplied by 31 and passed to e_2.h together with toType and
        // 31, and the hash of the strategy is added to that result.
        return this.migrationStrategy.hashCode() + e_2.h(this.toType, this.fromType.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The output has the form DeviceTypeUpdateRequest(fromType=..., toType=...,
        // migrationStrategy=...), with the strategy shown by its own toString.
        StringBuilder builder = new StringBuilder("DeviceTypeUpdateRequest(fromType=");
        builder.append(this.fromType);
        builder.append(", toType=");
        builder.append(this.toType);
        builder.append(", migrationStrategy=");
        builder.append(this.migrationStrategy);
        builder.append(')');
        return builder.toString();
    }
}
