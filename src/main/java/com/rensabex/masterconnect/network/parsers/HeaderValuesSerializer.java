/*
 * Maps HeaderValues to a JSON value and back through a list-of-strings delegate qualified with
 * ToList, so that qualifier's adapter decides the exact JSON shape.
 */
package com.rensabex.masterconnect.network.parsers;

import kotlin.jvm.internal.Intrinsics;

import app.status.HeaderValues;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;
import com.squareup.moshi.FromJson;

import java.io.IOException;
import java.util.List;

public final class HeaderValuesSerializer {
    @ToJson
    public final void toJson(JsonWriter writer, HeaderValues payload, @ToList JsonAdapter<List<String>> delegate) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(delegate, "delegate");

        // The value list is written as it is, and writing imposes no size check.
        delegate.toJson(writer, payload.values);
    }

    @FromJson
    public final HeaderValues fromJson(JsonReader reader, @ToList JsonAdapter<List<String>> delegate) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(delegate, "delegate");

        List<String> values = delegate.fromJson(reader);
        // Reading requires at least one value: a null result or an empty list throws
        // IllegalArgumentException, so every HeaderValues built here holds one or more strings.
        boolean isNullOrEmpty = values == null || values.isEmpty();
        if (isNullOrEmpty == true)
            throw new IllegalArgumentException("Failed requirement.".toString());

        return new HeaderValues(values);
    }
}
