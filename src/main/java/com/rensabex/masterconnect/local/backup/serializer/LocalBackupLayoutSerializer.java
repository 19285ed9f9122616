package com.rensabex.masterconnect.local.backup.serializer;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.local.backup.models.LocalBackupLayout;
import com.squareup.moshi.JsonReader;

import za.e_2;
import za.j_2;
import za.k_2;

/**
 * Converts LocalBackupLayout to and from its layout string in JSON. The value is written as that
 * string.
 */
public final class LocalBackupLayoutSerializer {
   @k_2
   public final void toJson(j_2 writer, LocalBackupLayout value) {
      d_2.l(writer, "writer");
      d_2.l(value, "value");
      writer.c0(value.getLayout());
   }

   @e_2
   public final LocalBackupLayout fromJson(JsonReader reader) {
      d_2.l(reader, "reader");
      String name = reader.X();
      LocalBackupLayout[] layouts = LocalBackupLayout.values();
      int count = layouts.length;

      LocalBackupLayout match;
      // Constants are checked in declaration order and the first match wins. A string that matches
      // no layout decodes as UNKNOWN instead of failing.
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
