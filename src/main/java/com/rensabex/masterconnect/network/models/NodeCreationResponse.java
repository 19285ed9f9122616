/*
 * Holds the id returned in a JSON object of the form {"id": ...}. Moshi reads and writes it
 * through NodeCreationResponseJsonAdapter, which @JsonClass(generateAdapter = true) pairs with it
 * by name. equals and hashCode both depend only on id, so two responses with the same id behave as
 * one key in sets and maps.
 */
package com.rensabex.masterconnect.network.models;


import androidx.camera.core.d_2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NodeCreationResponse {
    public final String id;

    @Override
    public final String toString() {
        return new StringBuilder("NodeCreationResponse(id=").append(this.id).append(')').toString();
    }

    public NodeCreationResponse(@Json(name = "id") String id) {
        d_2.l(id, "id");
        this.id = id;
    }

    public final NodeCreationResponse copy(@Json(name = "id") String id) {
        d_2.l(id, "id");
        return new NodeCreationResponse(id);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeCreationResponse)) {
            return false;
        }
        if (d_2.d(this.id, ((NodeCreationResponse) obj).id)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }
}
