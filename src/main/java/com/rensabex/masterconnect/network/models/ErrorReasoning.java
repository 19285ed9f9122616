/*
 * Wraps one ErrorReason under the key "reason", so a body like {"reason":{"status":…,"message":…}}
 * maps to a single object. Equality, hashing and the string form all defer to the nested
 * ErrorReason.
 */
package com.rensabex.masterconnect.network.models;


import androidx.camera.core.ParamChecks;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ErrorReasoning {
  public final ErrorReason reason;
  public ErrorReasoning(@Json(name = "reason") final ErrorReason reason) {
    // The nested reason is checked before it is stored; the copy method does the same before
    // calling this constructor.
    ParamChecks.checkParam(reason, "reason");
    this.reason = reason;
   }
  public final ErrorReasoning copy(@Json(name = "reason") final ErrorReason reason) {
    ParamChecks.checkParam(reason, "reason");
    return new ErrorReasoning(reason);
   }
  @Override
  public final boolean equals(final Object obj) {
    if (this == obj) {
      return true;
     }
    if (!(obj instanceof ErrorReasoning)) {
      return false;
     }
    final ErrorReasoning other = (ErrorReasoning) obj;
    if (!ParamChecks.equal(this.reason, other.reason)) {
      return false;
     }
    return true;
   }
  @Override
  public final int hashCode() {
    // A wrapper hashes exactly like its nested reason.
    return this.reason.hashCode();
   }
  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder("ErrorReasoning(reason=");
    sb.append(this.reason);
    sb.append(')');
    return sb.toString();
   }
 }
