/*
 * Converts SensorProperties to and from a JSON object whose single key "SwitchEntry" holds a
 * SensorsSchemaEntry, handled by an adapter from Moshi. fromJson skips unknown keys, keeps the
 * last "SwitchEntry" value, and builds the wrapper after the object closes. The key is required
 * and may not be JSON null.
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

public final class SensorPropertiesJsonAdapter extends JsonAdapter<SensorProperties> {
  public final JsonReader.Options options;
  public final JsonAdapter<SensorsSchemaEntry> entryAdapter;

  public SensorPropertiesJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // "SwitchEntry" is position 0; any other key makes selectName return -1.
    options = JsonReader.Options.of("SwitchEntry");
    entryAdapter = moshi.adapter(
        SensorsSchemaEntry.class,
        EmptySet.INSTANCE, "entry"
    );
  }


  @Override
  public void toJson(JsonWriter jsonWriter, SensorProperties value) throws IOException {
    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
    // A null value is refused; wrap in nullSafe() for nullable output.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    jsonWriter.beginObject();
    jsonWriter.name("SwitchEntry");
    entryAdapter.toJson(jsonWriter, value.entry);
    jsonWriter.endObject();
  }


  @Override
  public SensorProperties fromJson(JsonReader jsonReader) throws IOException {
    Intrinsics.checkNotNullParameter(jsonReader, "reader");
    SensorsSchemaEntry sensorsEntry = null;
    jsonReader.beginObject();

    while (jsonReader.hasNext()) {
      final int index = jsonReader.selectName(options);
      // Unknown keys are skipped with their values, so extra fields don't fail parsing.
      if (index == -1) {
        jsonReader.skipName();
        jsonReader.skipValue();
        continue;
      }

      if (index == 0) {
        sensorsEntry = entryAdapter.fromJson(jsonReader);
        // An explicit "SwitchEntry": null fails here, naming the property entry and the key
        // SwitchEntry.
        if (sensorsEntry == null) {
          throw Util.unexpectedNull("entry", "SwitchEntry", jsonReader);
        }
      }
    }
    jsonReader.endObject();

    // Reached for input without the key, such as {}.
    if (sensorsEntry == null) {
      throw Util.missingProperty("entry", "SwitchEntry", jsonReader);
    }

    return new SensorProperties(sensorsEntry);
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(SensorProperties)";
  }

}
