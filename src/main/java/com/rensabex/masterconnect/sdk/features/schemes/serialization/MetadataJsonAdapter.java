/*
 * Converts Metadata to and from a JSON object with one key, "schemas", holding a list of strings.
 * fromJson notes in a bit mask whether "schemas" appeared. If it did, fromJson calls the
 * one-argument constructor; if not, it calls Metadata's defaults constructor by reflection, so the
 * class's own default for schemas is used. That constructor is looked up when first needed and
 * kept in constructorRef. sneakyThrow lets any exception leave fromJson unchanged.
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

public final class MetadataJsonAdapter extends JsonAdapter<Metadata> {
  public final JsonReader.Options options;
  public final JsonAdapter<List<String>> schemasAdapter;
  /**
   * volatile, so a constructor cached by one thread is visible to others; a race on the first
   * lookup just stores the same constructor twice.
   */
  public volatile Constructor<Metadata> constructorRef;

  @SuppressWarnings("unused")
  public MetadataJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    options = JsonReader.Options.of("schemas");
    // Resolved once, with no qualifier annotations; "schemas" names the property in error
    // messages.
    schemasAdapter = moshi.adapter(
        Types.newParameterizedType(List.class, String.class),
        EmptySet.INSTANCE, "schemas"
    );
  }

  @Override
  public void toJson(JsonWriter writer, Metadata value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is refused; wrap in nullSafe() to allow null.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("schemas");
    schemasAdapter.toJson(writer, value.schemas);
    writer.endObject();
  }

  @Override
  public Metadata fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // All bits set means every defaultable parameter still wants its default.
      int mask0 = -1;
      List<String> schemas = null;
      reader.beginObject();

      while (reader.hasNext()) {
        final int index = reader.selectName(options);

        if (index == -1) {
          reader.skipName();
          reader.skipValue();
          continue;
        }

        if (index == 0) {
          // Not null-checked: "schemas": null clears the bit and passes null straight to the
          // constructor.
          schemas = schemasAdapter.fromJson(reader);
          // Clears bit 0, the position of schemas.
          mask0 = mask0 & (~(int) 1);
        }

      }

      reader.endObject();

      final Metadata result;
      // Example: {"schemas":["a"]} gives -1 & ~1 = 0xfffffffe and takes this branch; {} leaves -1
      // and takes the reflective one.
      if (mask0 == (int) 0xfffffffe) {
        // schemas was read, so no default value is needed
        result = new Metadata(schemas);
      } else {
        // schemas is missing; let the synthetic defaults constructor fill it in
        Constructor<Metadata> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // The signature must match exactly: the List parameter, the int mask, then the marker
          // type.
          localConstructor = Metadata.class.getDeclaredConstructor(
              List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER
          );
          this.constructorRef = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "Metadata::class.java.get\u2026his.constructorRef = it }");
        }
        // The trailing null fills the marker parameter; the mask tells the constructor which
        // arguments to replace with defaults.
        Object instance = localConstructor.newInstance(schemas, mask0, null);
        Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
        result = (Metadata) instance;
      }

      return result;
    } catch (Throwable e) {
      // Rethrows IOExceptions, reflection failures and anything else unchanged, without wrapping.
      throw sneakyThrow(e);
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(Metadata)";
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
