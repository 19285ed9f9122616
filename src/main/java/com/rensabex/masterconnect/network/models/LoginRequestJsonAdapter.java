package com.rensabex.masterconnect.network.models;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.ParamChecks;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

/**
 * Converts LoginRequest to and from a JSON object with "password" and "accountId" string keys,
 * using one String adapter from Moshi for both. Writing emits password first, then accountId.
 * Reading accepts either order and drops unknown keys. It throws a Moshi data exception when
 * either value is null or absent, so a LoginRequest is only built from input holding both.
 */
public final class LoginRequestJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options = JsonReader.Options.of("password", "accountId");
  public final JsonAdapter<String> stringAdapter;
  public LoginRequestJsonAdapter(final Moshi moshi) {
    ParamChecks.checkParam(moshi, "moshi");
    // The shared adapter is requested under the name "password", which only affects Moshi's
    // labelling.
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "password");
   }
  @Override
  public final void toJson(final JsonWriter writer, final Object value_) throws IOException {
    final LoginRequest value = (LoginRequest) value_;
    ParamChecks.checkParam(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
     }
    writer.beginObject();
    writer.name("password");
    stringAdapter.toJson(writer, value.password);
    writer.name("accountId");
    stringAdapter.toJson(writer, value.accountId);
    writer.endObject();
   }
  @Override
  public final Object fromJson(final JsonReader reader_) throws java.io.IOException {
    ParamChecks.checkParam(reader_, "reader");
    String password = null;
    String accountId = null;
    reader_.beginObject();
    while (reader_.hasNext()) {
      // Index 0 is "password", 1 is "accountId" and -1 is any other key.
      switch (reader_.selectName(options)) {
        case -1:
          reader_.skipName();
          reader_.skipValue();
          continue;
        case 0:
          password = stringAdapter.fromJson(reader_);
          // An explicit null stops parsing at once, before the remaining keys are read.
          if (password == null) {
            throw Util.unexpectedNull("password", "password", reader_);
           }
          continue;
        case 1:
          accountId = stringAdapter.fromJson(reader_);
          if (accountId == null) {
            throw Util.unexpectedNull("accountId", "accountId", reader_);
           }
          continue;
        default:
          continue;
       }
     }
    reader_.endObject();
    // Checks run in field order. For example, {"accountId":"a"} fails here naming password, and
    // {"password":"p"} passes this check but fails at the next.
    if (password == null) {
      throw Util.missingProperty("password", "password", reader_);
     }
    if (accountId == null) {
      throw Util.missingProperty("accountId", "accountId", reader_);
     }
    return new LoginRequest(password, accountId);
   }
  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(LoginRequest)";
   }
 }
