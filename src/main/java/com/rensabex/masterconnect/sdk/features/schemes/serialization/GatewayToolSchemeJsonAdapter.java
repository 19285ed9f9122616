/*
 * Maps GatewayToolScheme to a JSON object with "properties", handled by a GatewayEntry adapter
 * from Moshi, and "mobileTool", handled by a String adapter. fromJson reads keys in any order,
 * skips unknown ones, and builds the value once the object closes. "properties" is required and
 * non-null, while "mobileTool" may be absent or null and then becomes null in the result.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class GatewayToolSchemeJsonAdapter extends JsonAdapter<GatewayToolScheme> {
  public final JsonReader.Options options;
  public final JsonAdapter<GatewayEntry> propertiesAdapter;
  public final JsonAdapter<String> mobileToolAdapter;

  @SuppressWarnings("unused")
  public GatewayToolSchemeJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Position 0 is "properties" and 1 is "mobileTool", matching the switch in fromJson.
    this.options = JsonReader.Options.of("properties", "mobileTool");
    this.propertiesAdapter = moshi.adapter(GatewayEntry.class, EmptySet.INSTANCE, "properties");
    this.mobileToolAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "mobileTool");
  }

  @Override
  public void toJson(JsonWriter writer, GatewayToolScheme value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is refused; wrap with nullSafe() for nullable output.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    // toJson writes both keys in this fixed order, whatever order they had when read.
    writer.beginObject();
    writer.name("properties");
    this.propertiesAdapter.toJson(writer, value.properties);
    writer.name("mobileTool");
    this.mobileToolAdapter.toJson(writer, value.mobileTool);
    writer.endObject();
  }

  @Override
  public GatewayToolScheme fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    GatewayEntry properties = null;
    String nfcTool = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          properties = this.propertiesAdapter.fromJson(reader);
          // A JSON null under "properties" fails here, naming the property and the key.
          if (properties == null) {
            throw Util.unexpectedNull("properties", "properties", reader);
          }
          break;
        case 1:
          // Not null-checked, so "mobileTool": null and a missing key both leave this null.
          nfcTool = this.mobileToolAdapter.fromJson(reader);
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // For example, {"mobileTool":"x"} reaches here and fails because properties was never set.
    if (properties == null) {
      throw Util.missingProperty("properties", "properties", reader);
    }
    return new GatewayToolScheme(properties, nfcTool);
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(GatewayToolScheme)";
  }

}
