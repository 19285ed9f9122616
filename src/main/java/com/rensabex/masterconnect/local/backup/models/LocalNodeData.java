/*
 * Immutable tree node of a local backup: each node has an id, a LocalBackupLayout kind, a metadata
 * string, a name and version, its devices, and child nodes of the same type. Moshi maps the layout
 * from the JSON key layoutPath and each other field from the key of the same name.
 */
package com.rensabex.masterconnect.local.backup.models;

import com.rensabex.masterconnect.local.backup.serializer.Raw;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class LocalNodeData {

    public final String id;
    public final LocalBackupLayout layout;
    public final String metadata;
    public final String name;
    public final String version;
    public final List<LocalNodeDevice> devices;
    /**
     * Children nest recursively, so a whole hierarchy is one LocalNodeData whose children may have
     * children of their own.
     */
    public final List<LocalNodeData> children;

    public LocalNodeData(
            @Json(name = "id") final String id,
            @Json(name = "layoutPath") final LocalBackupLayout layout,
            @Raw @Json(name = "metadata") final String metadata,
            @Json(name = "name") final String name,
            @Json(name = "version") final String version,
            @Json(name = "devices") final List<LocalNodeDevice> devices,
            @Json(name = "children") final List<LocalNodeData> children) {
        this.id = id;
        this.layout = layout;
        this.metadata = metadata;
        this.name = name;
        this.version = version;
        this.devices = devices;
        this.children = children;
    }

    public LocalNodeData copy(
            @Json(name = "id") final String id,
            @Json(name = "layoutPath") final LocalBackupLayout layout,
            @Raw @Json(name = "metadata") final String metadata,
            @Json(name = "name") final String name,
            @Json(name = "version") final String version,
            @Json(name = "devices") final List<LocalNodeDevice> devices,
            @Json(name = "children") final List<LocalNodeData> children) {
        // Builds a new instance from the given values; the devices and children lists are shared,
        // not copied.
        return new LocalNodeData(id, layout, metadata, name, version, devices, children);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalNodeData)) {
            return false;
        }
        final LocalNodeData other = (LocalNodeData) o;
        // layout is an enum, so an identity comparison is exact; the other fields compare
        // null-safely.
        return Objects.equals(id, other.id)
                && layout == other.layout
                && Objects.equals(metadata, other.metadata)
                && Objects.equals(name, other.name)
                && Objects.equals(version, other.version)
                && Objects.equals(devices, other.devices)
                && Objects.equals(children, other.children);
    }

    @Override
    public int hashCode() {
        // id, name, version and children may be null and then hash as 0, but layout, metadata and
        // devices must be non-null or NullPointerException is thrown. Example: a node with a null
        // id and null children still hashes, while one with null devices does not.
        int result = id == null ? 0 : id.hashCode();
        result = result * 31 + layout.hashCode();
        result = result * 31 + metadata.hashCode();
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (version == null ? 0 : version.hashCode());
        result = result * 31 + devices.hashCode();
        return result * 31 + (children == null ? 0 : children.hashCode());
    }

    @Override
    public String toString() {
        return "LocalNodeData(id=" + id + ", layout=" + layout + ", metadata=" + metadata
                + ", name=" + name + ", version=" + version + ", devices=" + devices
                + ", children=" + children + ')';
    }
}
