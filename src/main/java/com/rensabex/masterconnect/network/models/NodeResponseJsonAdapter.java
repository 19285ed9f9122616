/*
 * Converts JSON objects into NodeResponse trees and back. fromJson reads keys in any order into
 * seven locals and skips keys it does not know. It then checks the four required values (id,
 * metadata, name, version) and builds the node; the three optional values may be absent or null.
 * Children are read through a List<NodeResponse> adapter from the same Moshi instance, whose
 * elements are read as NodeResponse again, so nested "children" arrays parse to any depth. toJson
 * writes all seven keys in a fixed order.
 */
package com.rensabex.masterconnect.network.models;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.network.parsers.Raw;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class NodeResponseJsonAdapter extends JsonAdapter {
    /**
     * Resolved from the same Moshi instance, so list elements are read and written as NodeResponse
     * again.
     */
    public final JsonAdapter<List<NodeResponse>> childrenAdapter;
    public final JsonAdapter<String> instancePathAdapter;
    public final JsonAdapter<OnlineBackupLayout> layoutAdapter;
    public final JsonAdapter<String> metadataAdapter;
    /**
     * Shared by id, name and version, which are all plain required strings.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * The index order here fixes the case numbers in fromJson: 0 id, 1 instancePath, 2 layoutPath,
     * 3 metadata, 4 name, 5 version, 6 children. Reordering this array without the switch would
     * route values into the wrong fields.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"id", "instancePath", "layoutPath", "metadata", "name", "version", "children"});

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NodeResponse)";
    }

    public NodeResponseJsonAdapter(Moshi moshi) {
        d_2.l(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        // The final argument only labels the property in lookup errors; the JSON key itself is
        // "instancePath", matched through options.
        this.instancePathAdapter = moshi.adapter(String.class, emptySet, "path");
        // The layout value is decoded by whatever adapter this Moshi instance provides for
        // OnlineBackupLayout.
        this.layoutAdapter = moshi.adapter(OnlineBackupLayout.class, emptySet, "layout");
        // An anonymous Raw annotation object is passed so Moshi returns the String adapter
        // registered for @Raw. It equals any Raw and hashes to 0, matching an annotation with no
        // members.
        this.metadataAdapter = moshi.adapter(String.class, d_2.v(new Raw() {
            public final boolean equals(Object obj) {
                if (!(obj instanceof Raw)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return 0;
            }

            public final String toString() {
                return "@com.rensabex.masterconnect.network.parsers.Raw()";
            }

            public final Class annotationType() {
                return Raw.class;
            }
        }), "metadata");
        this.childrenAdapter = moshi.adapter(Types.newParameterizedType(List.class, NodeResponse.class), emptySet, "children");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        d_2.l(reader, "reader");
        reader.beginObject();
        String id = null;
        String instancePath = null;
        OnlineBackupLayout onlineBackupLayout = null;
        String metadata = null;
        String name = null;
        String version = null;
        List<NodeResponse> list = null;
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value for that field. Unknown keys are skipped
            // together with their whole value, including nested objects or arrays.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    // Required fields throw as soon as a JSON null is read; the optional ones in
                    // cases 1, 2 and 6 simply keep the null.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    instancePath = this.instancePathAdapter.fromJson(reader);
                    break;
                case 2:
                    onlineBackupLayout = this.layoutAdapter.fromJson(reader);
                    break;
                case 3:
                    metadata = this.metadataAdapter.fromJson(reader);
                    if (metadata == null) {
                        throw Util.unexpectedNull("metadata", "metadata", reader);
                    }
                    break;
                case 4:
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 5:
                    version = this.stringAdapter.fromJson(reader);
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader);
                    }
                    break;
                case 6:
                    list = this.childrenAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Missing required keys are reported in the order id, metadata, name, version, so an
        // object lacking both name and version fails on name. For example,
        // {"id":"1","metadata":"m","name":"n"} reaches the last branch and throws for version.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (metadata == null) {
            throw Util.missingProperty("metadata", "metadata", reader);
        } else if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (version != null) {
            return new NodeResponse(id, instancePath, onlineBackupLayout, metadata, name, version, list);
        } else {
            throw Util.missingProperty("version", "version", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NodeResponse nodeResponse = (NodeResponse) obj;
        d_2.l(writer, "writer");
        // Passing null throws NullPointerException; wrapping with nullSafe() is how to allow JSON
        // null.
        Objects.requireNonNull(nodeResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, nodeResponse.id);
        // Optional fields are written even when null, with the null handed to their adapters. How
        // it then appears depends on those adapters and the writer's serializeNulls setting.
        writer.name("instancePath");
        this.instancePathAdapter.toJson(writer, nodeResponse.instancePath);
        writer.name("layoutPath");
        this.layoutAdapter.toJson(writer, nodeResponse.layout);
        writer.name("metadata");
        this.metadataAdapter.toJson(writer, nodeResponse.metadata);
        writer.name("name");
        this.stringAdapter.toJson(writer, nodeResponse.name);
        writer.name("version");
        this.stringAdapter.toJson(writer, nodeResponse.version);
        writer.name("children");
        this.childrenAdapter.toJson(writer, nodeResponse.children);
        writer.endObject();
    }
}
