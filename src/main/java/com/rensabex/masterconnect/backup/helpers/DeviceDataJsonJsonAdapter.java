/*
 * Converts DeviceDataJson to and from JSON objects with keys "type" and "actualItems". The
 * constructor builds the field adapters, and the item list adapter is resolved through Moshi for
 * List of DeviceDataItemJson. Reading loops over keys in any order, then checks that both required
 * fields were present.
 */
package com.rensabex.masterconnect.backup.helpers;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class DeviceDataJsonJsonAdapter extends JsonAdapter<DeviceDataJson> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> typeAdapter;

  public final JsonAdapter<List<DeviceDataItemJson>> itemsAdapter;

  public DeviceDataJsonJsonAdapter(Moshi moshi) {
    // Index 0 is "type" and index 1 is "actualItems", matching the cases in fromJson.
    this.options = JsonReader.Options.of("type", "actualItems");
    this.typeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
    this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, DeviceDataItemJson.class), EmptySet.INSTANCE, "items");
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(DeviceDataJson)";
  }

  @Override
  public final void toJson(JsonWriter writer, DeviceDataJson value_) throws IOException {
    // Writing a null group directly is rejected; wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("type");
    this.typeAdapter.toJson(writer, value_.type);
    writer.name("actualItems");
    this.itemsAdapter.toJson(writer, value_.items);
    writer.endObject();
  }

  @Override
  public final DeviceDataJson fromJson(JsonReader reader) throws IOException {
    String type = null;
    List<DeviceDataItemJson> items = null;
    reader.beginObject();
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped along with their values; repeated keys keep the
      // last value.
      switch (reader.selectName(this.options)) {
        case -1:
        reader.skipName();
        reader.skipValue();
        break;
        case 0:
        type = this.typeAdapter.fromJson(reader);
        // An explicit null value fails immediately with the JSON key name in the error.
        if (type == null) {
          throw Util.unexpectedNull("type", "type", reader);
        }
        break;
        case 1:
        items = this.itemsAdapter.fromJson(reader);
        if (items == null) {
          throw Util.unexpectedNull("items", "actualItems", reader);
        }
        break;
      }
    }
    reader.endObject();
    // Both fields are required, so an object lacking either key fails after the whole object has
    // been read.
    if (type == null) {
      throw Util.missingProperty("type", "type", reader);
    }
    if (items == null) {
      throw Util.missingProperty("items", "actualItems", reader);
    }
    return new DeviceDataJson(type, items);
  }
}
