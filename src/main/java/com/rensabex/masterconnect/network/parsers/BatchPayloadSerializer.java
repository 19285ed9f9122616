/*
 * Moshi adapter methods that map a BatchPayload, made of string params and body text, to one JSON
 * object and back. When the body is not empty it is parsed and nested under the key "body".
 * Writing parses the body, merges it into a copy of params, serializes that map to text and
 * streams the text raw into the writer. Reading takes "body" back out of the map, turns it into
 * text again and turns every other value into a string.
 */
package com.rensabex.masterconnect.network.parsers;

import kotlin.jvm.internal.Intrinsics;

import app.status.BatchPayload;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;
import com.squareup.moshi.FromJson;

import okio.Buffer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class BatchPayloadSerializer {

    @ToJson
    public final void toJson(
            JsonWriter writer,
            BatchPayload payload,
            JsonAdapter<Map<String, Object>> paramsDelegate,
            JsonAdapter<Object> intermediateDelegate
    ) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(paramsDelegate, "paramsDelegate");
        Intrinsics.checkNotNullParameter(intermediateDelegate, "intermediateDelegate");

        // A non-empty body is embedded as parsed JSON under the "body" key
        final Object body;
        // An empty body adds no "body" key, and fromJson maps a missing key back to "".
        if (payload.body.length() > 0) {
            body = intermediateDelegate.fromJson(payload.body);
            // Body text that parses to JSON null fails here with a NullPointerException.
            Intrinsics.checkNotNull(body);
        } else {
            body = null;
        }
        @SuppressWarnings({"unchecked"})
        final Map<String, Object> params = MapsKt.toMutableMap(payload.params);
        if (body != null) {
            params.put("body", body);
        }

        final String json = paramsDelegate.toJson(params);
        final Buffer buffer = new Buffer();
        buffer.writeString(json, StandardCharsets.UTF_8);
        // Writing a buffer puts its contents into the output as raw JSON, not as a quoted string,
        // so the map appears as a nested object.
        writer.value(buffer);
    }

    @FromJson
    public final BatchPayload fromJson(
            JsonReader reader,
            JsonAdapter<Map<String, Object>> paramsDelegate,
            JsonAdapter<Object> intermediateDelegate
    ) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(paramsDelegate, "paramsDelegate");
        Intrinsics.checkNotNullParameter(intermediateDelegate, "intermediateDelegate");

        // This is null when the incoming value is JSON null, which yields empty params and an
        // empty body below.
        final Map<String, Object> map = paramsDelegate.fromJson(reader);
        final Map<String, Object> params = map == null ? null
                : MapsKt.toMutableMap(map);
        // Removing the key keeps the body out of the string params.
        final Object rawBody = params == null ? null : params.remove("body");
        final String body = rawBody == null ? "" : intermediateDelegate.toJson(rawBody);

        final Map<String, String> strParams =
                params == null ? MapsKt.emptyMap() : MapsKt.mapValues(params, t -> String.valueOf(t.getValue()));
        return new BatchPayload(strParams, body);
    }
}
