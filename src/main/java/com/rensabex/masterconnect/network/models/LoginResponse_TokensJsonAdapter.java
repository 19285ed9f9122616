/*
 * Converts LoginResponse.Tokens to and from a JSON object with "accessToken" and "refreshToken"
 * string keys, using one String adapter from Moshi for both. Writing emits the keys in that order.
 * Reading takes them in any order, skips unknown keys, and raises a Moshi data exception for a
 * null or missing value. Only then does it build the Tokens.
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

public final class LoginResponse_TokensJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options = JsonReader.Options.of("accessToken", "refreshToken");
  public final JsonAdapter<String> stringAdapter;
  public LoginResponse_TokensJsonAdapter(final Moshi moshi) {
    ParamChecks.checkParam(moshi, "moshi");
    // One String adapter handles both token keys; the "accessToken" label only names it for Moshi.
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accessToken");
   }
  @Override
  public final void toJson(final JsonWriter writer, final Object value_) throws IOException {
    final LoginResponse.Tokens value = (LoginResponse.Tokens) value_;
    ParamChecks.checkParam(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
     }
    writer.beginObject();
    writer.name("accessToken");
    stringAdapter.toJson(writer, value.accessToken);
    writer.name("refreshToken");
    stringAdapter.toJson(writer, value.refreshToken);
    writer.endObject();
   }
  @Override
  public final Object fromJson(final JsonReader reader_) throws java.io.IOException {
    ParamChecks.checkParam(reader_, "reader");
    String accessToken = null;
    String refreshToken = null;
    reader_.beginObject();
    while (reader_.hasNext()) {
      // Index 0 is "accessToken", 1 is "refreshToken" and -1 is anything else; a repeated key
      // keeps its last value.
      switch (reader_.selectName(options)) {
        case -1:
          reader_.skipName();
          reader_.skipValue();
          continue;
        case 0:
          accessToken = stringAdapter.fromJson(reader_);
          if (accessToken == null) {
            throw Util.unexpectedNull("accessToken", "accessToken", reader_);
           }
          continue;
        case 1:
          refreshToken = stringAdapter.fromJson(reader_);
          if (refreshToken == null) {
            throw Util.unexpectedNull("refreshToken", "refreshToken", reader_);
           }
          continue;
        default:
          continue;
       }
     }
    reader_.endObject();
    // Example: {"refreshToken":"r"} fails here naming accessToken, while {"accessToken":"a"}
    // passes and fails at the refreshToken check below.
    if (accessToken == null) {
      throw Util.missingProperty("accessToken", "accessToken", reader_);
     }
    if (refreshToken == null) {
      throw Util.missingProperty("refreshToken", "refreshToken", reader_);
     }
    return new LoginResponse.Tokens(accessToken, refreshToken);
   }
  @Override
  public final String toString() {
    // The dotted name tells this adapter apart from the one for the outer LoginResponse.
    return "GeneratedJsonAdapter(LoginResponse.Tokens)";
   }
 }
