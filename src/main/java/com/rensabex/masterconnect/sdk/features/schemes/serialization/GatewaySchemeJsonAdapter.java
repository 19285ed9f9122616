/*
 * Converts GatewayScheme to and from a JSON object with keys "Brand", "SwitchType", "Model" and
 * "AppVariant". The three text keys share one String adapter, and the list key uses a List<String>
 * adapter. fromJson records in a bit mask whether "AppVariant" was present. If it was, fromJson
 * calls the four-argument constructor directly. If not, it calls GatewayScheme's defaults
 * constructor by reflection, so the class's own default for appVariants applies. The reflected
 * constructor is cached in constructorRef for later calls.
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

public final class GatewaySchemeJsonAdapter extends JsonAdapter<GatewayScheme> {
  public final JsonReader.Options options;
  public final JsonAdapter<String> brandAdapter;
  public final JsonAdapter<List<String>> appVariantsAdapter;
  /**
   * volatile, so a constructor stored by one thread is seen by others; if two threads race on the
   * first lookup, each stores the same constructor.
   */
  public volatile Constructor<GatewayScheme> constructorRef;

  @SuppressWarnings("unused")
  public GatewaySchemeJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Positions here match the switch cases below: 0 Brand, 1 SwitchType, 2 Model, 3 AppVariant.
    options = JsonReader.Options.of("Brand", "SwitchType", "Model", "AppVariant");
    brandAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "brand");
    appVariantsAdapter = moshi.adapter(
        Types.newParameterizedType(List.class, String.class),
        EmptySet.INSTANCE, "appVariants"
    );
  }

  @Override
  public void toJson(JsonWriter writer, GatewayScheme value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("Brand");
    brandAdapter.toJson(writer, value.getBrand());
    writer.name("SwitchType");
    // type and model go through the same String adapter as brand, since all three are plain
    // strings.
    brandAdapter.toJson(writer, value.getType());
    writer.name("Model");
    brandAdapter.toJson(writer, value.getModel());
    writer.name("AppVariant");
    appVariantsAdapter.toJson(writer, value.getAppVariants());
    writer.endObject();
  }

  @Override
  public GatewayScheme fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Starts with every bit set; a bit is cleared when its property is read, and a bit that
      // stays set asks the defaults constructor for that parameter's default.
      int mask0 = -1;
      String brand = null;
      String switchType = null;
      String model = null;
      List<String> appVariants = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            // Brand, SwitchType and Model are not null-checked, so a missing or null key passes
            // null to the constructor.
            brand = brandAdapter.fromJson(reader);
            break;
          case 1:
            switchType = brandAdapter.fromJson(reader);
            break;
          case 2:
            model = brandAdapter.fromJson(reader);
            break;
          case 3:
            appVariants = appVariantsAdapter.fromJson(reader);
            // Clears bit 3 (value 8), the position of appVariants; an explicit "AppVariant": null
            // also clears it and yields a null list.
            mask0 = mask0 & (~(int) 8);
            break;
          default:
            break;
        }
      }
      reader.endObject();
      GatewayScheme result;
      // Example: input {"Brand":"b","AppVariant":["x"]} gives -1 & ~8 = 0xfffffff7, so the direct
      // path runs with null switchType and model; without "AppVariant" the mask stays -1.
      if (mask0 == (int) 0xfffffff7) {
        // appVariants was read, so no default value is needed.
        result = new GatewayScheme(brand, switchType, model, appVariants);
      } else {
        // Let the synthetic defaults constructor fill in appVariants; it is looked up only once.
        Constructor<GatewayScheme> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // Parameter types must match the defaults constructor exactly: the four properties, the
          // int mask, then the marker type; a failed lookup is rethrown by the catch below.
          localConstructor = GatewayScheme.class.getDeclaredConstructor(
              String.class, String.class, String.class, List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER
          );
          this.constructorRef = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "GatewayScheme::class.jav\u2026his.constructorRef = it }");
        }
        Object instance = localConstructor.newInstance(
            brand, switchType, model, appVariants, mask0, /* DefaultConstructorMarker */ null
        );
        Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
        result = (GatewayScheme) instance;
      }
      return result;
    } catch (Throwable e) {
      // Catching Throwable covers reader IOExceptions and reflection exceptions alike; sneakyThrow
      // rethrows them unchanged, because this fromJson declares no checked exception.
      throw sneakyThrow(e);
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(GatewayScheme)";
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original throwable propagates as it is; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }

}
