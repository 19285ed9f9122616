/*
 * Immutable value holding a non-null list of GatewayScheme items, bound by Moshi to the JSON key
 * "enum" and read and written by GatewaySchemaEntryJsonAdapter. Equality and hash depend only on
 * the list's contents.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class GatewaySchemaEntry {

    public final List<GatewayScheme> gateways;

    /**
     * Rejects a null list with an exception, so gateways is never null afterwards; the list is
     * stored as given.
     */
    public GatewaySchemaEntry(@Json(name = "enum") List<GatewayScheme> gateways) {
        Intrinsics.checkNotNullParameter(gateways, "gateways");
        this.gateways = gateways;
    }

    public GatewaySchemaEntry copy(@Json(name = "enum") List<GatewayScheme> gateways) {
        Intrinsics.checkNotNullParameter(gateways, "gateways");
        return new GatewaySchemaEntry(gateways);
    }

    @Override
    public String toString() {
        return "GatewaySchemaEntry(gateways=" + gateways + ')';
    }

    @Override
    public int hashCode() {
        // Can call the list directly because the constructor forbids null.
        return gateways.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GatewaySchemaEntry)) return false;

        GatewaySchemaEntry that = (GatewaySchemaEntry) obj;
        if (!Intrinsics.areEqual(gateways, that.gateways)) return false;
        return true;
    }
}
