/*
 * Converts ErrorReason to and from a JSON object with the keys "status" and "message", handing
 * each value to a delegate adapter obtained from the Moshi instance given to the constructor.
 * Writing emits both keys in that fixed order. Reading accepts the keys in any order and drops
 * unknown ones. It builds the object only when both keys were seen with non-null values, and
 * otherwise throws a Moshi data exception. The options table and the switch in fromJson share one
 * key order, so index 0 is status and 1 is message.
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

public final class ErrorReasonJsonAdapter extends JsonAdapter {
  /**
   * The order of names here defines the indices selectName returns, so reordering it would swap
   * the meaning of the switch cases below.
   */
  public final JsonReader.Options options = JsonReader.Options.of("status", "message");
  public final JsonAdapter<Integer> statusAdapter;
  public final JsonAdapter<String> messageAdapter;
  public ErrorReasonJsonAdapter(final Moshi moshi) {
    ParamChecks.checkParam(moshi, "moshi");
    // Integer.TYPE asks Moshi for the primitive int adapter; the trailing name is only the field
    // label Moshi uses in its messages.
    this.statusAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "status");
    this.messageAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
   }
  @Override
  public final void toJson(final JsonWriter writer, final Object value_) throws IOException {
    final ErrorReason value = (ErrorReason) value_;
    ParamChecks.checkParam(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
     }
    writer.beginObject();
    writer.name("status");
    statusAdapter.toJson(writer, value.status);
    writer.name("message");
    messageAdapter.toJson(writer, value.message);
    writer.endObject();
   }
  @Override
  public final Object fromJson(final JsonReader reader_) throws java.io.IOException {
    ParamChecks.checkParam(reader_, "reader");
    // Boxed Integer lets null stand for "key not seen yet", which the checks after the loop depend
    // on.
    Integer status = null;
    String message = null;
    reader_.beginObject();
    while (reader_.hasNext()) {
      // selectName returns the matched key's index in options, or -1 when the key is not listed
      // there.
      switch (reader_.selectName(options)) {
        case -1:
          // An unknown key is consumed together with its value, so extra fields in the input do
          // not break parsing.
          reader_.skipName();
          reader_.skipValue();
          continue;
        case 0:
          // If the key appears twice, the later value overwrites the earlier one.
          status = statusAdapter.fromJson(reader_);
          // A JSON null here is reported as an unexpected null, separately from a missing key.
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader_);
           }
          continue;
        case 1:
          message = messageAdapter.fromJson(reader_);
          if (message == null) {
            throw Util.unexpectedNull("message", "message", reader_);
           }
          continue;
        default:
          continue;
       }
     }
    reader_.endObject();
    // Example: {"message":"x"} ends the loop with status still null and fails here with a
    // missing-property error naming status.
    if (status == null) {
      throw Util.missingProperty("status", "status", reader_);
     }
    if (message == null) {
      throw Util.missingProperty("message", "message", reader_);
     }
    return new ErrorReason(status.intValue(), message);
   }
  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(ErrorReason)";
   }
 }
