/*
 * Converts DeviceDataItemJson to and from JSON objects with keys "schemaRef", "data" and
 * "version". The constructor obtains one Moshi adapter per field, and toJson and fromJson delegate
 * each value to them. Reading collects fields in any order, skips unknown keys and only then
 * checks that the two required fields were seen.
 */
package com.rensabex.masterconnect.backup.helpers;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Map;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class DeviceDataItemJsonJsonAdapter extends JsonAdapter<DeviceDataItemJson> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> schemeRefAdapter;

  public final JsonAdapter<Map<String, Object>> dataAdapter;

  public final JsonAdapter<Integer> versionAdapter;

  public DeviceDataItemJsonJsonAdapter(Moshi moshi) {
    // The order of these names fixes the indices that selectName returns, which the switch in
    // fromJson matches as 0, 1 and 2.
    this.options = JsonReader.Options.of("schemaRef", "data", "version");
    // EmptySet means no qualifier annotations are applied when Moshi looks up each field adapter.
    this.schemeRefAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "schemeRef");
    this.dataAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), EmptySet.INSTANCE, "data");
    this.versionAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "version");
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(DeviceDataItemJson)";
  }

  @Override
  public final void toJson(JsonWriter writer, DeviceDataItemJson value_) throws IOException {
    // A null item cannot be written by this adapter directly; nullSafe() wraps it to emit JSON
    // null instead.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("schemaRef");
    this.schemeRefAdapter.toJson(writer, value_.schemeRef);
    writer.name("data");
    this.dataAdapter.toJson(writer, value_.data);
    writer.name("version");
    this.versionAdapter.toJson(writer, value_.version);
    writer.endObject();
  }

  @Override
  public final DeviceDataItemJson fromJson(JsonReader reader) throws IOException {
    String schemeRef = null;
    Map<String, Object> data = null;
    Integer version = null;
    reader.beginObject();
    while (reader.hasNext()) {
      // A key not in options yields -1, so it and its value are skipped. If a key repeats, the
      // later value overwrites the earlier one.
      switch (reader.selectName(this.options)) {
        case -1:
        reader.skipName();
        reader.skipValue();
        break;
        case 0:
        schemeRef = this.schemeRefAdapter.fromJson(reader);
        // An explicit JSON null for schemaRef or data fails at once, while a null version is
        // accepted and kept.
        if (schemeRef == null) {
          throw Util.unexpectedNull("schemeRef", "schemaRef", reader);
        }
        break;
        case 1:
        data = this.dataAdapter.fromJson(reader);
        if (data == null) {
          throw Util.unexpectedNull("data_", "data", reader);
        }
        break;
        case 2:
        version = this.versionAdapter.fromJson(reader);
        break;
      }
    }
    reader.endObject();
    // These checks catch keys that never appeared at all, as opposed to keys present with null. A
    // missing version is allowed and stays null.
    if (schemeRef == null) {
      throw Util.missingProperty("schemeRef", "schemaRef", reader);
    }
    if (data == null) {
      throw Util.missingProperty("data_", "data", reader);
    }
    return new DeviceDataItemJson(schemeRef, data, version);
  }
}
