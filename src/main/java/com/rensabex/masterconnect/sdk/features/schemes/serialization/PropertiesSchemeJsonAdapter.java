/*
 * Maps PropertiesScheme to a JSON object with "type", read through a PropertiesType adapter from
 * Moshi, and "AppVariant", read through a List<String> adapter. fromJson reads keys in any order,
 * skips unknown keys, and always builds a result after the object closes. Neither key is required:
 * a missing or null key leaves that field null, so {} yields a PropertiesScheme with both fields
 * null.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class PropertiesSchemeJsonAdapter extends JsonAdapter<PropertiesScheme> {
  public final JsonReader.Options options;
  public final JsonAdapter<PropertiesType> typeAdapter;
  public final JsonAdapter<List<String>> appVariantsAdapter;

  @SuppressWarnings("unused")
  public PropertiesSchemeJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Position 0 is "type" and 1 is "AppVariant", matching the switch cases in fromJson.
    options = JsonReader.Options.of("type", "AppVariant");
    typeAdapter = moshi.adapter(PropertiesType.class, EmptySet.INSTANCE, "type");
    appVariantsAdapter = moshi.adapter(
        Types.newParameterizedType(List.class, String.class),
        EmptySet.INSTANCE, "appVariants"
    );
  }

  @Override
  public void toJson(JsonWriter writer, PropertiesScheme value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is refused; wrap in nullSafe() for nullable output.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("type");
    // Null fields are handed to the adapters as they are.
    typeAdapter.toJson(writer, value.type);
    writer.name("AppVariant");
    appVariantsAdapter.toJson(writer, value.appVariants);
    writer.endObject();
  }

  @Override
  public PropertiesScheme fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    PropertiesType type = null;
    List<String> appVariants = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // Not null-checked: "type": null and a missing key both leave type null.
          type = this.typeAdapter.fromJson(reader);
          break;
        case 1:
          appVariants = this.appVariantsAdapter.fromJson(reader);
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // There is no required-property check here, so any object, even {}, produces a result.
    return new PropertiesScheme(type, appVariants);
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(PropertiesScheme)";
  }
}
