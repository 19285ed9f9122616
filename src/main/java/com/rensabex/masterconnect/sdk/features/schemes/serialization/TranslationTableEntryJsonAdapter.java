/*
 * Reads and writes TranslationTableEntry as a JSON object whose only known key is ZclMessage. The
 * string value goes to a delegate adapter taken from Moshi when this adapter is built. Reading
 * skips other keys, and both a null value and an absent key end in an exception. Writing always
 * emits exactly one key.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

public final class TranslationTableEntryJsonAdapter extends JsonAdapter {
   public final JsonAdapter<String> zclMessageAdapter;
   public final JsonReader.Options options;

   public TranslationTableEntryJsonAdapter(Moshi moshi) {
      d_2.l(moshi, "moshi");
      // selectName returns a matched name's position in this one-item table, so only 0 can mean
      // ZclMessage.
      JsonReader.Options names = JsonReader.Options.of(new String[]{"ZclMessage"});
      this.options = names;
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "zclMessage");
      this.zclMessageAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      d_2.l(reader, "reader");
      reader.beginObject();
      String zclMessage = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         // -1 means the name is not in the table and is still unread, which is why the else branch
         // calls skipName before skipValue.
         if (index != -1) {
            if (index == 0) {
               // If the key repeats, each occurrence is read and checked, and the last one is
               // kept.
               zclMessage = this.zclMessageAdapter.fromJson(reader);
               if (zclMessage == null) {
                  throw Util.unexpectedNull("zclMessage", "ZclMessage", reader);
               }
            }
         } else {
            // unknown name: skip it together with its value
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // This is raised only after endObject, so an object such as {"other":1} is fully consumed
      // before the missing-key error.
      if (zclMessage == null) {
         throw Util.missingProperty("zclMessage", "ZclMessage", reader);
      } else {
         return new TranslationTableEntry(zclMessage);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object obj) throws IOException {
      TranslationTableEntry value = (TranslationTableEntry)obj;
      d_2.l(writer, "writer");
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("ZclMessage");
      this.zclMessageAdapter.toJson(writer, value.zclMessage);
      writer.endObject();
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(48);
      sb.append("GeneratedJsonAdapter(").append("TranslationTableEntry").append(')');
      return sb.toString();
   }
}
