/*
 * Models one node of a tree returned as JSON. Its id, name, version and metadata text are
 * required, and its instance path, layout and nested children of the same type are optional. Moshi
 * maps each constructor parameter to the JSON key in its @Json annotation, so the field layout
 * comes from "layoutPath". The @Raw mark on metadata selects the qualified String adapter used by
 * NodeResponseJsonAdapter. equals and hashCode cover all seven fields, so two nodes compare equal
 * only when their whole subtrees, through children, are equal.
 */
package com.rensabex.masterconnect.network.models;

import androidx.activity.e_2;
import androidx.camera.core.d_2;


import com.rensabex.masterconnect.network.parsers.Raw;

import java.util.List;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NodeResponse {
    /**
     * Null when the JSON had no "children" key or an explicit null; otherwise each entry is itself
     * a full NodeResponse with its own children.
     */
    public final List<NodeResponse> children;
    public final String id;
    public final String instancePath;
    public final OnlineBackupLayout layout;
    public final String metadata;
    public final String name;
    public final String version;

    @Override
    public final int hashCode() {
        // Nullable fields contribute 0 when null. For example, a node with no instance path and no
        // layout adds nothing for those two steps before the remaining fields are folded in. id is
        // used directly, with no null branch.
        int hashCode = this.id.hashCode() * 31;
        String instancePath = this.instancePath;
        int pathHash = (hashCode + (instancePath == null ? 0 : instancePath.hashCode())) * 31;
        OnlineBackupLayout onlineBackupLayout = this.layout;
        int layoutHash = (pathHash + (onlineBackupLayout == null ? 0 : onlineBackupLayout.hashCode())) * 31;
        int result = e_2.h(this.version, e_2.h(this.name, e_2.h(this.metadata, layoutHash, 31), 31), 31);
        List<NodeResponse> list = this.children;
        // children go in last; a null list adds 0, and a non-null list adds List.hashCode, which
        // hashes each child node in turn.
        return result + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NodeResponse(id=").append(this.id).append(", path=").append(this.instancePath).append(", layout=");
        builder.append(this.layout);
        builder.append(", metadata=").append(this.metadata).append(", name=");
        builder.append(this.name);
        builder.append(", version=").append(this.version).append(", children=");
        return builder.append(this.children).append(')').toString();
    }

    public NodeResponse(@Json(name = "id") String id, @Json(name = "instancePath") String instancePath, @Json(name = "layoutPath") OnlineBackupLayout onlineBackupLayout, @Raw @Json(name = "metadata") String metadata, @Json(name = "name") String name, @Json(name = "version") String version, @Json(name = "children") List<NodeResponse> list) {
        d_2.l(id, "id");
        d_2.l(metadata, "metadata");
        d_2.l(name, "name");
        d_2.l(version, "version");
        this.id = id;
        this.instancePath = instancePath;
        this.layout = onlineBackupLayout;
        this.metadata = metadata;
        this.name = name;
        this.version = version;
        this.children = list;
    }

    /**
     * Builds a new node from the given values; the children list is passed along as the same
     * reference, not duplicated.
     */
    public final NodeResponse copy(@Json(name = "id") String id, @Json(name = "instancePath") String instancePath, @Json(name = "layoutPath") OnlineBackupLayout onlineBackupLayout, @Raw @Json(name = "metadata") String metadata, @Json(name = "name") String name, @Json(name = "version") String version, @Json(name = "children") List<NodeResponse> list) {
        d_2.l(id, "id");
        d_2.l(metadata, "metadata");
        d_2.l(name, "name");
        d_2.l(version, "version");
        return new NodeResponse(id, instancePath, onlineBackupLayout, metadata, name, version, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeResponse)) {
            return false;
        }
        NodeResponse nodeResponse = (NodeResponse) obj;
        // layout is compared with != because enum constants are single instances, so reference
        // inequality is value inequality for that field.
        if (!d_2.d(this.id, nodeResponse.id) || !d_2.d(this.instancePath, nodeResponse.instancePath) || this.layout != nodeResponse.layout || !d_2.d(this.metadata, nodeResponse.metadata) || !d_2.d(this.name, nodeResponse.name) || !d_2.d(this.version, nodeResponse.version) || !d_2.d(this.children, nodeResponse.children)) {
            return false;
        }
        return true;
    }
}
