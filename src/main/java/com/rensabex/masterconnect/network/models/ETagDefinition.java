/*
 * Immutable holder for a single entity tag string, read from and written to the JSON key etag,
 * with equality, hashing and toString all based on that one string.
 */
package com.rensabex.masterconnect.network.models;


import androidx.camera.core.Checks;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ETagDefinition {
    public final String eTag;

    /**
     * The JSON key is lowercase etag while the field is eTag, and the Json annotation maps one to
     * the other. The argument goes through Checks.checkNotNullParameter before it is stored.
     */
    public ETagDefinition(@Json(name = "etag") String eTag) {
        Checks.checkNotNullParameter(eTag, "eTag");
        this.eTag = eTag;
    }

    public final ETagDefinition copy(@Json(name = "etag") String eTag) {
        Checks.checkNotNullParameter(eTag, "eTag");
        return new ETagDefinition(eTag);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ETagDefinition) {
            // Any object that is not an ETagDefinition, including null, gives false.
            return Checks.areEqual(this.eTag, ((ETagDefinition) other).eTag);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The result is the string's own hash, which matches equals comparing only eTag.
        return this.eTag.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ETagDefinition(eTag=").append(this.eTag).append(')').toString();
    }
}
