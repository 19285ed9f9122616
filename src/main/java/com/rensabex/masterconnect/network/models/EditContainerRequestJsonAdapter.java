/*
 * Converts EditContainerRequest to and from a JSON object with the keys container and members,
 * using Moshi's adapter for ContainerJson and a List<String> adapter, both built once in the
 * constructor. Reading skips unknown keys and rejects a null value for either known key as soon as
 * it is read. After the object is closed, both keys are required, with container checked before
 * members. The request is built only with two non-null values, which is what the constructor's
 * checks expect. Writing emits container and then members.
 */
package com.rensabex.masterconnect.network.models;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.Checks;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class EditContainerRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter<ContainerJson> containerAdapter;
    /**
     * Index 0 is container and 1 is members, which matches the branches in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"container", "members"});
    public final JsonAdapter<List<String>> membersAdapter;

    public EditContainerRequestJsonAdapter(Moshi moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        Class<ContainerJson> cls = ContainerJson.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.containerAdapter = moshi.adapter(cls, emptySet, "container");
        // Members are read as a JSON array, decoded element by element through Moshi's String
        // adapter.
        this.membersAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "members");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        Checks.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        List<String> list = null;
        ContainerJson containerJson = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        list = this.membersAdapter.fromJson(jsonReader);
                        if (list == null) {
                            // An explicit null for members throws here, even if container has not
                            // been seen yet.
                            throw Util.unexpectedNull("members", "members", jsonReader);
                        }
                    }
                } else {
                    containerJson = this.containerAdapter.fromJson(jsonReader);
                    if (containerJson == null) {
                        throw Util.unexpectedNull("container", "container", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // For {}, the error reports container as missing because container is checked first, while
        // an object with only container reports members as missing.
        if (containerJson == null) {
            throw Util.missingProperty("container", "container", jsonReader);
        }
        if (list != null) {
            return new EditContainerRequest(containerJson, list);
        }
        throw Util.missingProperty("members", "members", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        EditContainerRequest editContainerRequest = (EditContainerRequest) obj;
        Checks.checkNotNullParameter(writer, "writer");
        // Fails before beginObject, so nothing is written for a null request.
        Objects.requireNonNull(editContainerRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("container");
        // The nested container object is written by its own adapter inside this object.
        this.containerAdapter.toJson(writer, editContainerRequest.container);
        writer.name("members");
        this.membersAdapter.toJson(writer, editContainerRequest.members);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(EditContainerRequest)";
    }
}
