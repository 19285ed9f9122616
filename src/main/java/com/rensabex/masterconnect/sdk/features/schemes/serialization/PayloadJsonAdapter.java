/*
 * Converts Payload to and from a JSON object with keys "$schema", "version" and "enum". The two
 * text keys share one String adapter, and "enum" uses a List<String> adapter. fromJson clears one
 * mask bit for each key it reads. Only when all three were read does it call the three-argument
 * constructor; otherwise it calls Payload's defaults constructor by reflection, so each missing
 * key gets the class's default. The reflected constructor is cached in constructorRef, and
 * sneakyThrow passes any exception out unchanged.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class PayloadJsonAdapter extends JsonAdapter<Payload> {
  public final JsonReader.Options options;
  public final JsonAdapter<String> schemaAdapter;
  public final JsonAdapter<List<String>> enumAdapter;
  /**
   * volatile publishes the cached constructor across threads; concurrent first calls may each look
   * it up and store the same one.
   */
  public volatile Constructor<Payload> constructorRef;

  @SuppressWarnings("unused")
  public PayloadJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Positions 0, 1 and 2 are "$schema", "version" and "enum", matching the switch cases below.
    options = JsonReader.Options.of("$schema", "version", "enum");
    schemaAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "schema");
    enumAdapter = moshi.adapter(
        Types.newParameterizedType(List.class, String.class),
        EmptySet.INSTANCE, "jsonMemberEnum"
    );
  }

  @Override
  public void toJson(JsonWriter writer, Payload scheme) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(scheme, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("$schema");
    schemaAdapter.toJson(writer, scheme.schema);
    writer.name("version");
    // version goes through the same String adapter as schema.
    schemaAdapter.toJson(writer, scheme.version);
    writer.name("enum");
    // All three keys are written in this fixed order.
    enumAdapter.toJson(writer, scheme.jsonMemberEnum);
    writer.endObject();
  }

  @Override
  public Payload fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Bits 0, 1 and 2 stand for schema, version and jsonMemberEnum; a bit that stays set means
      // that parameter uses its default.
      int mask0 = -1;
      String schema = null;
      String version = null;
      List<String> jsonMemberEnum = null;
      reader.beginObject();

      while (reader.hasNext()) {
        final int index = reader.selectName(options);
        if (index == -1) {
          reader.skipName();
          reader.skipValue();
          continue;
        }

        switch (index) {
          case 0:
            // Values are not null-checked, so an explicit JSON null clears the bit and passes null
            // on.
            schema = schemaAdapter.fromJson(reader);
            mask0 = mask0 & (~(int) 1);
            break;
          case 1:
            version = schemaAdapter.fromJson(reader);
            mask0 = mask0 & (~(int) 2);
            break;
          case 2:
            jsonMemberEnum = enumAdapter.fromJson(reader);
            // Clears bit 2 (value 4); bits 0 and 1 were cleared above with values 1 and 2.
            mask0 = mask0 & (~(int) 4);
            break;
          default:
            break;
        }

      }

      reader.endObject();
      final Payload result;
      // Example: only "$schema" and "enum" give -1 & ~1 & ~4 = 0xfffffffa, which differs from
      // 0xfffffff8, so the reflective path fills version with its default.
      if (mask0 == (int) 0xfffffff8) {
        // All three properties were read, so no default value is needed.
        result = new Payload(schema, version, jsonMemberEnum);
      } else {
        // Let the synthetic defaults constructor fill in what is missing; it is looked up only once.
        Constructor<Payload> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // Must match the defaults constructor exactly: the three property types, the int mask,
          // then the marker type.
          localConstructor = Payload.class.getDeclaredConstructor(
              String.class, String.class, List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER
          );
          this.constructorRef = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "Payload::class.java.getD\u2026his.constructorRef = it }");
        }
        // The trailing null fills the marker parameter; the mask selects which of the three
        // arguments are replaced by defaults.
        Object instance = localConstructor.newInstance(
            schema, version, jsonMemberEnum, mask0, /* DefaultConstructorMarker */ null
        );
        Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
        result = (Payload) instance;
      }
      return result;
    } catch (Throwable e) {
      // Reader IOExceptions and reflection exceptions leave here unchanged, not wrapped.
      throw sneakyThrow(e);
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(Payload)";
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
