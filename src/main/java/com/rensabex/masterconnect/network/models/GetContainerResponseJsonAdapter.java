/*
 * Converts GetContainerResponse to and from a JSON object holding a "members" array of strings.
 * The array itself is handled by a List<String> adapter obtained from Moshi. Unknown keys are
 * skipped, and a null or missing "members" ends in a Moshi data exception. Writing refuses a null
 * value.
 */
package com.rensabex.masterconnect.network.models;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.ParamChecks;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class GetContainerResponseJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options = JsonReader.Options.of("members");
  public final JsonAdapter<List<String>> membersAdapter;
  public GetContainerResponseJsonAdapter(final Moshi moshi) {
    ParamChecks.checkParam(moshi, "moshi");
    // Types.newParameterizedType builds the List<String> type at runtime, because List.class
    // alone, after erasure, would not tell Moshi the element type.
    this.membersAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "members");
   }
  @Override
  public final void toJson(final JsonWriter writer, final Object value_) throws IOException {
    final GetContainerResponse value = (GetContainerResponse) value_;
    ParamChecks.checkParam(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
     }
    writer.beginObject();
    writer.name("members");
    membersAdapter.toJson(writer, value.members);
    writer.endObject();
   }
  @Override
  public final Object fromJson(final JsonReader reader_) throws java.io.IOException {
    ParamChecks.checkParam(reader_, "reader");
    List<String> members = null;
    reader_.beginObject();
    while (reader_.hasNext()) {
      // Index 0 is "members"; -1 marks any key not in options.
      switch (reader_.selectName(options)) {
        case -1:
          reader_.skipName();
          reader_.skipValue();
          continue;
        case 0:
          members = membersAdapter.fromJson(reader_);
          // Only a JSON null for the array fails here; an empty array is a non-null empty list and
          // passes.
          if (members == null) {
            throw Util.unexpectedNull("members", "members", reader_);
           }
          continue;
        default:
          continue;
       }
     }
    reader_.endObject();
    // Example: {} or {"other":1} leaves members null after the loop and fails with a
    // missing-property error.
    if (members == null) {
      throw Util.missingProperty("members", "members", reader_);
     }
    return new GetContainerResponse(members);
   }
  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(GetContainerResponse)";
   }
 }
