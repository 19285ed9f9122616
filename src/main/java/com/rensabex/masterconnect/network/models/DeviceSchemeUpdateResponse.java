/*
 * Result of a device scheme update, pairing a map from string to ETagDefinition for successful
 * resources with a map from string to ErrorReasoning for failed ones. Unlike the request types,
 * neither map is null-checked, so either one may be null. hashCode and toString both handle a null
 * field.
 */
package com.rensabex.masterconnect.network.models;


import androidx.camera.core.Checks;

import java.util.Map;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DeviceSchemeUpdateResponse {
    public final Map<String, ErrorReasoning> failedResources;
    public final Map<String, ETagDefinition> successfulResources;

    /**
     * Both arguments may be null; the JSON adapter passes null for a key that is missing or null.
     */
    public DeviceSchemeUpdateResponse(@Json(name = "successfulResources") Map<String, ETagDefinition> successfulResources, @Json(name = "failedResources") Map<String, ErrorReasoning> failedResources) {
        this.successfulResources = successfulResources;
        this.failedResources = failedResources;
    }

    public final DeviceSchemeUpdateResponse copy(@Json(name = "successfulResources") Map<String, ETagDefinition> successfulResources, @Json(name = "failedResources") Map<String, ErrorReasoning> failedResources) {
        // Builds a new instance from the given maps, which are stored by reference.
        return new DeviceSchemeUpdateResponse(successfulResources, failedResources);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceSchemeUpdateResponse)) {
            return false;
        }
        DeviceSchemeUpdateResponse deviceSchemeUpdateResponse = (DeviceSchemeUpdateResponse) other;
        // Compares successfulResources first and failedResources second, and both must match for
        // the result to be true.
        if (!Checks.areEqual(this.successfulResources, deviceSchemeUpdateResponse.successfulResources)) {
            return false;
        }
        if (!Checks.areEqual(this.failedResources, deviceSchemeUpdateResponse.failedResources)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Map<String, ETagDefinition> map = this.successfulResources;
        // A null map counts as 0, so when both maps are null the hash is 0*31+0 = 0, and when only
        // failed is null the hash is 31 times the hash of successful.
        int hash = (map == null ? 0 : map.hashCode()) * 31;
        Map<String, ErrorReasoning> failed = this.failedResources;
        return hash + (failed != null ? failed.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels are success and error, not the JSON key names.
        StringBuilder builder = new StringBuilder("DeviceSchemeUpdateResponse(success=");
        builder.append(this.successfulResources);
        builder.append(", error=");
        builder.append(this.failedResources);
        builder.append(')');
        return builder.toString();
    }
}
