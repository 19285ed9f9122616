/*
 * Reads and writes RefreshRequest as a JSON object with two required string keys, "refreshToken"
 * and "accountId", which share one String adapter. fromJson skips unknown keys and throws as soon
 * as either key holds JSON null. After the object closes it throws if either key was never seen,
 * so any request it returns has both values set. toJson writes the two keys in the same order.
 */
package com.rensabex.masterconnect.network.models;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

public final class RefreshRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    /**
     * Index 0 is "refreshToken" and 1 is "accountId"; the branches in fromJson depend on this
     * order.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"refreshToken", "accountId"});

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RefreshRequest)";
    }

    public RefreshRequestJsonAdapter(Moshi moshi) {
        d_2.l(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "refreshToken");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        d_2.l(reader, "reader");
        reader.beginObject();
        String refreshToken = null;
        String accountId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // Any index other than 0 here is 1, since only two names exist; a repeated key
                    // overwrites the earlier value.
                    if (index == 1 && (accountId = this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("accountId", "accountId", reader);
                    }
                } else if ((refreshToken = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("refreshToken", "refreshToken", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The token is checked first, so {} and {"accountId":"x"} both fail on refreshToken, while
        // {"refreshToken":"t"} fails on accountId.
        if (refreshToken == null) {
            throw Util.missingProperty("refreshToken", "refreshToken", reader);
        } else if (accountId != null) {
            return new RefreshRequest(refreshToken, accountId);
        } else {
            throw Util.missingProperty("accountId", "accountId", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        RefreshRequest refreshRequest = (RefreshRequest) obj;
        d_2.l(writer, "writer");
        // Null throws NullPointerException; wrapping with nullSafe() writes JSON null instead.
        Objects.requireNonNull(refreshRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("refreshToken");
        this.stringAdapter.toJson(writer, refreshRequest.refreshToken);
        writer.name("accountId");
        this.stringAdapter.toJson(writer, refreshRequest.accountId);
        writer.endObject();
    }
}
