/*
 * Reads and writes ErrorReasoning as a one-key JSON object, passing the nested value to an
 * ErrorReason adapter obtained from Moshi once in the constructor. Reading skips unknown keys. It
 * throws a Moshi data exception if "reason" is null or absent, and the nested adapter decides how
 * the inner object is parsed. Writing refuses a null value and requires nullSafe() wrapping for
 * nullable output.
 */
package com.rensabex.masterconnect.network.models;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.ParamChecks;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

public final class ErrorReasoningJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options = JsonReader.Options.of("reason");
  public final JsonAdapter<ErrorReason> reasonAdapter;
  public ErrorReasoningJsonAdapter(final Moshi moshi) {
    ParamChecks.checkParam(moshi, "moshi");
    // The delegate is fetched once here and reused by every toJson and fromJson call on this
    // adapter.
    this.reasonAdapter = moshi.adapter(ErrorReason.class, EmptySet.INSTANCE, "reason");
   }
  @Override
  public final void toJson(final JsonWriter writer, final Object value_) throws IOException {
    final ErrorReasoning value = (ErrorReasoning) value_;
    ParamChecks.checkParam(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
     }
    writer.beginObject();
    writer.name("reason");
    reasonAdapter.toJson(writer, value.reason);
    writer.endObject();
   }
  @Override
  public final Object fromJson(final JsonReader reader_) throws java.io.IOException {
    ParamChecks.checkParam(reader_, "reader");
    ErrorReason reason = null;
    reader_.beginObject();
    while (reader_.hasNext()) {
      // Index 0 is "reason", the only name in options; -1 covers every other key.
      switch (reader_.selectName(options)) {
        case -1:
          reader_.skipName();
          reader_.skipValue();
          continue;
        case 0:
          reason = reasonAdapter.fromJson(reader_);
          // An explicit JSON null fails immediately, while an absent key is caught only after the
          // loop.
          if (reason == null) {
            throw Util.unexpectedNull("reason", "reason", reader_);
           }
          continue;
        default:
          continue;
       }
     }
    // The closing brace is consumed before the presence check, so a missing reason is reported
    // only after the whole object has been read.
    reader_.endObject();
    if (reason == null) {
      throw Util.missingProperty("reason", "reason", reader_);
     }
    return new ErrorReasoning(reason);
   }
  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(ErrorReasoning)";
   }
 }
