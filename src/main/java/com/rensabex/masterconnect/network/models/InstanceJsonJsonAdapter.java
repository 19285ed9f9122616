/*
 * Converts InstanceJson to and from a JSON object with keys "id" and "instanceNamePath". Both
 * fields are optional: the reading loop has no null or presence checks, so absent keys and
 * explicit JSON nulls both leave the field null. Unknown keys are skipped. Writing always emits
 * both names in a fixed order and refuses a null InstanceJson.
 */
package com.rensabex.masterconnect.network.models;

import androidx.camera.core.ParamChecks;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

public final class InstanceJsonJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options = JsonReader.Options.of("id", "instanceNamePath");
  public final JsonAdapter<String> stringAdapter;
  public InstanceJsonJsonAdapter(final Moshi moshi) {
    ParamChecks.checkParam(moshi, "moshi");
    // A single String adapter serves both keys; "id" is only the field label passed to Moshi.
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
   }
  @Override
  public final void toJson(final JsonWriter writer, final Object value_) throws IOException {
    final InstanceJson value = (InstanceJson) value_;
    ParamChecks.checkParam(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
     }
    writer.beginObject();
    writer.name("id");
    stringAdapter.toJson(writer, value.id);
    writer.name("instanceNamePath");
    stringAdapter.toJson(writer, value.instanceNamePath);
    writer.endObject();
   }
  @Override
  public final Object fromJson(final JsonReader reader_) throws java.io.IOException {
    ParamChecks.checkParam(reader_, "reader");
    String id = null;
    String instanceNamePath = null;
    reader_.beginObject();
    while (reader_.hasNext()) {
      // Index 0 is "id", 1 is "instanceNamePath" and -1 is any other key; a repeated key keeps its
      // last value.
      switch (reader_.selectName(options)) {
        case -1:
          reader_.skipName();
          reader_.skipValue();
          continue;
        case 0:
          id = stringAdapter.fromJson(reader_);
          continue;
        case 1:
          instanceNamePath = stringAdapter.fromJson(reader_);
          continue;
        default:
          continue;
       }
     }
    reader_.endObject();
    // No validation runs after the loop, so {} yields an InstanceJson whose fields are both null.
    return new InstanceJson(id, instanceNamePath);
   }
  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(InstanceJson)";
   }
 }
