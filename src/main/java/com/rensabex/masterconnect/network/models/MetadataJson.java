/*
 * Holds a single metadata string read from the "metadata" key. The constructor and copy parameters
 * carry the project's @Raw annotation next to @Json. The value is checked on construction and on
 * copy, and equality, hashing and the string form all defer to the string.
 */
package com.rensabex.masterconnect.network.models;


import androidx.camera.core.ParamChecks;

import com.rensabex.masterconnect.network.parsers.Raw;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MetadataJson {
  public final String metadata;
  public MetadataJson(@Raw @Json(name = "metadata") final String metadata) {
    // The check runs before the field is assigned, and copy repeats it before calling here.
    ParamChecks.checkParam(metadata, "metadata");
    this.metadata = metadata;
   }
  public final MetadataJson copy(@Raw @Json(name = "metadata") final String metadata) {
    ParamChecks.checkParam(metadata, "metadata");
    return new MetadataJson(metadata);
   }
  @Override
  public final boolean equals(final Object obj) {
    if (this == obj) {
      return true;
     }
    if (!(obj instanceof MetadataJson)) {
      return false;
     }
    final MetadataJson other = (MetadataJson) obj;
    if (!ParamChecks.equal(this.metadata, other.metadata)) {
      return false;
     }
    return true;
   }
  @Override
  public final int hashCode() {
    // The hash is the string's own hash, consistent with the single-field equals.
    return this.metadata.hashCode();
   }
  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder("MetadataJson(metadata=");
    return sb.append(this.metadata).append(')').toString();
   }
 }
