/*
 * Converts LoginResponse to and from a JSON object whose single key "tokens" holds a nested
 * object. The nested part goes to a Tokens adapter obtained from Moshi in the constructor. Unknown
 * outer keys are skipped. A null or missing "tokens" raises a Moshi data exception after or during
 * the loop, and errors inside the nested object come from the delegate.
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

public final class LoginResponseJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options = JsonReader.Options.of("tokens");
  public final JsonAdapter<LoginResponse.Tokens> tokensAdapter;
  public LoginResponseJsonAdapter(final Moshi moshi) {
    ParamChecks.checkParam(moshi, "moshi");
    // The delegate is looked up by the nested class, so a change to the Tokens JSON shape belongs
    // in that class's adapter, not here.
    this.tokensAdapter = moshi.adapter(LoginResponse.Tokens.class, EmptySet.INSTANCE, "tokens");
   }
  @Override
  public final void toJson(final JsonWriter writer, final Object value_) throws IOException {
    final LoginResponse value = (LoginResponse) value_;
    ParamChecks.checkParam(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
     }
    writer.beginObject();
    writer.name("tokens");
    tokensAdapter.toJson(writer, value.tokens);
    writer.endObject();
   }
  @Override
  public final Object fromJson(final JsonReader reader_) throws java.io.IOException {
    ParamChecks.checkParam(reader_, "reader");
    LoginResponse.Tokens tokens = null;
    reader_.beginObject();
    while (reader_.hasNext()) {
      // Index 0 is "tokens"; -1 is any other key, consumed with its value.
      switch (reader_.selectName(options)) {
        case -1:
          reader_.skipName();
          reader_.skipValue();
          continue;
        case 0:
          tokens = tokensAdapter.fromJson(reader_);
          // A JSON null for tokens fails immediately, distinct from the missing-key check after
          // the loop.
          if (tokens == null) {
            throw Util.unexpectedNull("tokens", "tokens", reader_);
           }
          continue;
        default:
          continue;
       }
     }
    reader_.endObject();
    if (tokens == null) {
      throw Util.missingProperty("tokens", "tokens", reader_);
     }
    return new LoginResponse(tokens);
   }
  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(LoginResponse)";
   }
 }
