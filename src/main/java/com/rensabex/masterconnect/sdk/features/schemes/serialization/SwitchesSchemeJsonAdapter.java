/*
 * Converts SwitchesScheme to and from a JSON object with the keys properties and mobileTool. Each
 * value goes to a delegate adapter that the Moshi instance supplies when this adapter is built.
 * Reading matches names against a prebuilt options table and skips unknown keys; after the object
 * closes it checks that properties appeared. Writing always emits both keys, in a fixed order.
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

public final class SwitchesSchemeJsonAdapter extends JsonAdapter {
   public final JsonAdapter<String> mobileToolAdapter;
   public final JsonAdapter<SwitchProperties> propertiesAdapter;
   public final JsonReader.Options options;

   public SwitchesSchemeJsonAdapter(Moshi moshi) {
      d_2.l(moshi, "moshi");
      // selectName returns a name's position in this table, so the order must match the cases in
      // fromJson: 0 for properties and 1 for mobileTool.
      JsonReader.Options names = JsonReader.Options.of(new String[]{"properties", "mobileTool"});
      this.options = names;
      JsonAdapter adapter = moshi.adapter(SwitchProperties.class, EmptySet.INSTANCE, "properties");
      this.propertiesAdapter = adapter;
      adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "mobileTool");
      this.mobileToolAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      d_2.l(reader, "reader");
      reader.beginObject();
      SwitchProperties properties = null;
      String mobileTool = null;

      while(reader.hasNext()) {
         // A name that is not in options yields -1 and is left unconsumed, so that case must skip
         // the name before the value.
         int index = reader.selectName(this.options);
         switch (index) {
            case -1:
               // unknown name: skip it together with its value
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // If the key repeats, each later value overwrites the earlier one, so the last
               // occurrence wins; an explicit JSON null is rejected at once.
               properties = this.propertiesAdapter.fromJson(reader);
               if (properties == null) {
                  throw Util.unexpectedNull("properties", "properties", reader);
               }
               break;
            case 1:
               // There is no null check here: a JSON null or an absent key leaves mobileTool null,
               // and the constructor accepts that.
               mobileTool = this.mobileToolAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // This catches a properties key that never appeared, unlike one given as null, which the
      // loop has already rejected.
      if (properties == null) {
         throw Util.missingProperty("properties", "properties", reader);
      } else {
         return new SwitchesScheme(properties, mobileTool);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object obj) throws IOException {
      SwitchesScheme value = (SwitchesScheme)obj;
      d_2.l(writer, "writer");
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("properties");
      this.propertiesAdapter.toJson(writer, value.properties);
      writer.name("mobileTool");
      this.mobileToolAdapter.toJson(writer, value.mobileTool);
      writer.endObject();
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(43);
      sb.append("GeneratedJsonAdapter(").append("SwitchesScheme").append(')');
      return sb.toString();
   }
}
