/*
 * Moshi adapters for @Raw strings, which embed a JSON value inline in the document instead of
 * writing it as a quoted string.
 */
package com.rensabex.masterconnect.local.backup.serializer;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;
import com.squareup.moshi.FromJson;
import java.io.IOException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;


public final class RawStringSerializer {
   @ToJson
   public final void toJson(JsonWriter writer, @Raw String value) throws IOException {
      d_2.l(writer, "writer");
      d_2.l(value, "value");
      okio.Buffer buffer = new okio.Buffer();
      Charset charset = StandardCharsets.UTF_8;
      d_2.k(charset, "UTF_8");
      buffer.writeString(value, charset);
      // The value's UTF-8 bytes are copied into the output unquoted and unescaped, so the string
      // must already be exactly one valid JSON value.
      writer.value(buffer);
   }

   @Raw
   @FromJson
   public final String fromJson(JsonReader reader, JsonAdapter<Object> delegate) throws IOException {
      d_2.l(reader, "reader");
      d_2.l(delegate, "delegate");
      // Any JSON value is first read into maps, lists and primitives and then encoded back to
      // text. Numbers come back as doubles, so the input {"a":1} is returned as {"a":1.0}.
      Object parsed = delegate.toJson(reader.readJsonValue());
      return (String)parsed;
   }
}
