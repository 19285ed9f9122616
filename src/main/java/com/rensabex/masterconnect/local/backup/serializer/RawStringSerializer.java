package com.rensabex.masterconnect.local.backup.serializer;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.k_2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import za.e_2;
import za.j_2;

public final class RawStringSerializer {
   @za.k_2
   public final void toJson(j_2 writer, @Raw String value) {
      d_2.l(writer, "writer");
      d_2.l(value, "value");
      // The string is written through a UTF-8 buffer as ready-made JSON, not as a quoted string.
      // It must therefore already be valid JSON.
      fd.d_2 buffer = new fd.d_2();
      Charset charset = StandardCharsets.UTF_8;
      d_2.k(charset, "UTF_8");
      buffer.M0(value, charset);
      writer.X(buffer);
   }

   @Raw
   @e_2
   public final String fromJson(JsonReader reader, k_2<Object> delegate) {
      d_2.l(reader, "reader");
      d_2.l(delegate, "delegate");
      // Reads the next JSON value whole, then has the delegate turn it back into JSON text.
      Object parsed = delegate.e(reader.r0());
      return (String)parsed;
   }
}
