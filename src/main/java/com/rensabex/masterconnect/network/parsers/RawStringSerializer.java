/*
 * Lets a Raw String carry any JSON value as text. Reading takes the next value, whatever its type,
 * and serializes it again with the Object delegate, while writing puts the text back into the
 * output without quotes.
 */
package com.rensabex.masterconnect.network.parsers;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import okio.Buffer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class RawStringSerializer {
    @FromJson
    @Raw
    public final String fromJson(JsonReader reader, JsonAdapter<Object> delegate) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(delegate, "delegate");

        // The value makes a round trip through plain objects, so {"a":1} comes back as {"a":1.0}
        // because Moshi reads numbers as Double.
        return delegate.toJson(reader.readJsonValue());
    }

    @ToJson
    public final void toJson(JsonWriter writer, @Raw String value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");


        final Buffer buffer = new Buffer();
        buffer.writeString(value, StandardCharsets.UTF_8);
        // The text goes out unquoted and unescaped, so it must itself be one valid JSON value.
        writer.value(buffer);
    }
}
