/*
 * Immutable value pairing a required GatewayEntry under the JSON key "properties" with an optional
 * "mobileTool" string; GatewayToolSchemeJsonAdapter reads and writes it. Equality and hash cover
 * both fields, and a null mobileTool equals only another null.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GatewayToolScheme {
  public final GatewayEntry properties;
  public final String mobileTool;

  public GatewayToolScheme(
      @Json(name = "properties") GatewayEntry properties,
      @Json(name = "mobileTool") String mobileTool
  ) {
    // properties must not be null and is checked here; mobileTool may be null.
    Intrinsics.checkNotNullParameter(properties, "properties");
    this.properties = properties;
    this.mobileTool = mobileTool;
  }

  public GatewayToolScheme copy(
      @Json(name = "properties") GatewayEntry properties,
      @Json(name = "mobileTool") String mobileTool
  ) {
    Intrinsics.checkNotNullParameter(properties, "properties");
    return new GatewayToolScheme(properties, mobileTool);
  }

  public String toString() {
    return "GatewayToolScheme(properties=" + this.properties + ", mobileTool=" + this.mobileTool + ')';
  }

  public int hashCode() {
    int result = this.properties.hashCode();
    // Uses the usual 31-multiplier combination; a null mobileTool contributes 0, so hashing never
    // dereferences it.
    result = result * 31 + (this.mobileTool == null ? 0 : this.mobileTool.hashCode());
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof GatewayToolScheme)) {
      return false;
    }

    GatewayToolScheme castedOther = (GatewayToolScheme) other;
    if (!Intrinsics.areEqual(this.properties, castedOther.properties)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.mobileTool, castedOther.mobileTool)) {
      return false;
    }

    return true;
  }

}
