/*
 * Holds a parent reference made of an id and an instanceNamePath, both optional. Neither the
 * constructor nor copy checks them, and hashCode and ParentJsonAdapter both handle null. Moshi
 * reaches the class through ParentJsonAdapter via @JsonClass(generateAdapter = true).
 */
package com.rensabex.masterconnect.network.models;


import androidx.camera.core.d_2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Parent {
    public final String id;
    public final String instanceNamePath;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Parent(id=");
        builder.append(this.id);
        builder.append(", name=");
        return builder.append(this.instanceNamePath).append(')').toString();
    }

    public Parent(@Json(name = "id") String id, @Json(name = "instanceNamePath") String instanceNamePath) {
        this.id = id;
        this.instanceNamePath = instanceNamePath;
    }

    public final Parent copy(@Json(name = "id") String id, @Json(name = "instanceNamePath") String instanceNamePath) {
        return new Parent(id, instanceNamePath);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Parent)) {
            return false;
        }
        Parent parent = (Parent) obj;
        if (!d_2.d(this.id, parent.id) || !d_2.d(this.instanceNamePath, parent.instanceNamePath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field counts as 0. For example, id "a" (hash 97) with a null path gives 97 *
        // 31 + 0 = 3007, while both fields null give 0.
        String id = this.id;
        int pathHash = 0;
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String instanceNamePath = this.instanceNamePath;
        if (instanceNamePath != null) {
            pathHash = instanceNamePath.hashCode();
        }
        return hashCode + pathHash;
    }
}
