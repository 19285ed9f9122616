/*
 * Immutable request that pairs a ContainerJson with a list of member strings under the JSON keys
 * container and members. Both arguments to the constructor and to copy go through
 * Checks.checkNotNullParameter. hashCode calls methods on both fields, so it relies on them being
 * non-null.
 */
package com.rensabex.masterconnect.network.models;


import androidx.camera.core.Checks;

import java.util.List;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class EditContainerRequest {
    public final ContainerJson container;
    public final List<String> members;

    public EditContainerRequest(@Json(name = "container") ContainerJson containerJson, @Json(name = "members") List<String> list) {
        Checks.checkNotNullParameter(containerJson, "container");
        Checks.checkNotNullParameter(list, "members");
        this.container = containerJson;
        this.members = list;
    }

    /**
     * Builds a new request from the given values. The list is stored by reference, so later
     * changes to it are seen by every instance that holds it.
     */
    public final EditContainerRequest copy(@Json(name = "container") ContainerJson containerJson, @Json(name = "members") List<String> list) {
        Checks.checkNotNullParameter(containerJson, "container");
        Checks.checkNotNullParameter(list, "members");
        return new EditContainerRequest(containerJson, list);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditContainerRequest)) {
            return false;
        }
        EditContainerRequest editContainerRequest = (EditContainerRequest) other;
        // The container is compared first and the members second, and both must match.
        if (!Checks.areEqual(this.container, editContainerRequest.container)) {
            return false;
        }
        if (!Checks.areEqual(this.members, editContainerRequest.members)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is container.hashCode()*31 + members.hashCode(). For example, hashes of 2 and 5
        // give 2*31+5 = 67, and int overflow wraps around.
        return this.members.hashCode() + (this.container.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The output has the form EditContainerRequest(container=..., members=[...]), with each
        // part shown by its own toString.
        StringBuilder builder = new StringBuilder("EditContainerRequest(container=");
        builder.append(this.container);
        builder.append(", members=");
        return builder.append(this.members).append(')').toString();
    }
}
