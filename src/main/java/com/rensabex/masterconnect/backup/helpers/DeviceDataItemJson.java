/*
 * Holds one device data item from a backup file, with its JSON key "schemaRef" read into the field
 * schemeRef. Equality and hashing cover all three fields, and copy builds a fresh instance from
 * explicit arguments.
 */
package com.rensabex.masterconnect.backup.helpers;

import androidx.camera.core.d_2;

import java.util.Map;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Class that represents a device data item retrieved from a backup file.
 * schemeRef relates the data object to its schema; version may be null.
 */
@JsonClass(generateAdapter = true)
public final class DeviceDataItemJson {
  public final String schemeRef;

  public final Map<String, Object> data;

  public final Integer version;

  public DeviceDataItemJson(@Json(name = "schemaRef") String schemeRef,
      @Json(name = "data") Map<String, ? extends Object> data, @Json(name = "version") Integer version) {
    this.schemeRef = schemeRef;
    // The wildcard map is cast and stored without copying, so later changes to the caller's map
    // show through this field.
    this.data = (Map<String, Object>) data;
    this.version = version;
  }

  /**
   * Every argument is required here; nothing falls back to the current field values.
   */
  public final DeviceDataItemJson copy(@Json(name = "schemaRef") String schemeRef,
      @Json(name = "data") Map<String, ? extends Object> data, @Json(name = "version") Integer version) {
    return new DeviceDataItemJson(schemeRef, data, version);
  }

  @Override
  public final String toString() {
    return new StringBuilder("DeviceDataItemJson(schemeRef=").append(schemeRef).append(", data=").append(data)
        .append(", version=").append(version).append(')').toString();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DeviceDataItemJson)) {
      return false;
    }
    DeviceDataItemJson json = (DeviceDataItemJson) other;
    if (!d_2.d(schemeRef, json.schemeRef)) {
      return false;
    }
    if (!d_2.d(data, json.data)) {
      return false;
    }
    if (!d_2.d(version, json.version)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // schemeRef and data are dereferenced directly, so both must be non-null or this throws
    // NullPointerException; a null version adds 0. The result is (schemeRef hash * 31 + data hash)
    // * 31 + version hash.
    int result = schemeRef.hashCode() * 31;
    result = (data.hashCode() + result) * 31;
    return result + (version == null ? 0 : version.hashCode());
  }
}
