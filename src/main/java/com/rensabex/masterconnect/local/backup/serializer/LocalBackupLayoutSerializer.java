/*
 * Moshi adapter pair that writes a LocalBackupLayout as the plain JSON string from its getLayout()
 * and turns such a string back into a constant. Reading scans the enum's constants in declaration
 * order and returns the first one that matches. When no constant matches, it falls back to
 * UNKNOWN, so an unrecognised name never fails the parse.
 */
package com.rensabex.masterconnect.local.backup.serializer;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.local.backup.models.LocalBackupLayout;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;

import com.squareup.moshi.ToJson;

public final class LocalBackupLayoutSerializer {
   @ToJson
   public final void toJson(JsonWriter writer, LocalBackupLayout value) throws IOException {
      d_2.l(writer, "writer");
      d_2.l(value, "value");
      writer.value(value.getLayout());
   }

   @FromJson
   public final LocalBackupLayout fromJson(JsonReader reader) throws IOException {
      d_2.l(reader, "reader");
      // nextString also accepts a number token and returns its text, but any other token type
      // throws, so only string-like input can reach the UNKNOWN fallback.
      String name = reader.nextString();
      LocalBackupLayout[] layouts = LocalBackupLayout.values();
      int count = layouts.length;

      LocalBackupLayout match;
      for(int i = 0; i < count; ++i) {
         LocalBackupLayout value = layouts[i];
         if (d_2.d(value.getLayout(), name)) {
            match = value;
            return match == null ? LocalBackupLayout.UNKNOWN : match;
         }
      }

      match = null;
      return match == null ? LocalBackupLayout.UNKNOWN : match;
   }
}
