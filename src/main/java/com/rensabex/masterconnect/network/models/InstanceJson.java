/*
 * Holds two optional strings, id and instanceNamePath. Unlike the other models here, the
 * constructor and copy run no parameter checks. equals and hashCode also handle null in either
 * field, so partial JSON still yields a usable value.
 */
package com.rensabex.masterconnect.network.models;


import androidx.camera.core.ParamChecks;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class InstanceJson {
  public final String id;
  public final String instanceNamePath;
  public InstanceJson(@Json(name = "id") final String id, @Json(name = "instanceNamePath") final String instanceNamePath) {
    this.id = id;
    this.instanceNamePath = instanceNamePath;
   }
  /**
   * Both values are taken from the arguments, so passing null for either produces a copy with that
   * field null.
   */
  public final InstanceJson copy(@Json(name = "id") final String id, @Json(name = "instanceNamePath") final String instanceNamePath) {
    return new InstanceJson(id, instanceNamePath);
   }
  @Override
  public final boolean equals(final Object obj) {
    if (this == obj) {
      return true;
     }
    if (!(obj instanceof InstanceJson)) {
      return false;
     }
    final InstanceJson other = (InstanceJson) obj;
    // ParamChecks.equal compares the fields instead of calling equals directly, so two objects
    // that both have a null id can still match here.
    if (!ParamChecks.equal(this.id, other.id)) {
      return false;
     }
    if (!ParamChecks.equal(this.instanceNamePath, other.instanceNamePath)) {
      return false;
     }
    return true;
   }
  @Override
  public final int hashCode() {
    // A null field contributes 0; e.g. both null gives 0 * 31 + 0 = 0, and an id with a null path
    // gives id.hashCode() * 31.
    int result = this.id != null ? this.id.hashCode() : 0;
    result = result * 31 + (this.instanceNamePath != null ? this.instanceNamePath.hashCode() : 0);
    return result;
   }
  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder("InstanceJson(id=");
    sb.append(this.id);
    sb.append(", name=");
    return sb.append(this.instanceNamePath).append(')').toString();
   }
 }
