/*
 * Holds a typed group of device data items from a backup, with the JSON key "actualItems" read
 * into the field items. Equality compares type and items, and hashing combines them.
 */
package com.rensabex.masterconnect.backup.helpers;

import androidx.camera.core.d_2;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DeviceDataJson {
  public final String type;

  public final List<DeviceDataItemJson> items;

  /**
   * The list is stored as given, not copied, and its JSON name differs from the field name.
   */
  public DeviceDataJson(@Json(name = "type") String type, @Json(name = "actualItems") List<DeviceDataItemJson> items) {
    this.type = type;
    this.items = items;
  }

  public final DeviceDataJson copy(@Json(name = "type") String type,
      @Json(name = "actualItems") List<DeviceDataItemJson> items) {
    return new DeviceDataJson(type, items);
  }

  @Override
  public final String toString() {
    return new StringBuilder("DeviceDataJson(type=").append(type).append(", items=").append(items).append(')')
        .toString();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DeviceDataJson)) {
      return false;
    }
    DeviceDataJson json = (DeviceDataJson) other;
    if (!d_2.d(type, json.type)) {
      return false;
    }
    if (!d_2.d(items, json.items)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Both fields are dereferenced, so a null type or items throws NullPointerException. The hash
    // is type hash * 31 + items hash; for hashes 2 and 5 it is 67.
    int result = type.hashCode() * 31;
    return items.hashCode() + result;
  }
}
