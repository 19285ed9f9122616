/*
 * Immutable value pairing an integer status with a message string, with value equality and a
 * readable string form. The @JsonClass annotation asks Moshi for a generated adapter that builds
 * instances from JSON objects keyed "status" and "message".
 */
package com.rensabex.masterconnect.network.models;


import androidx.camera.core.ParamChecks;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ErrorReason {
  public final int status;
  public final String message;
  public ErrorReason(@Json(name = "status") final int status, @Json(name = "message") final String message) {
    // The check on message runs before any field is assigned.
    ParamChecks.checkParam(message, "message");
    this.status = status;
    this.message = message;
  }
  /**
   * copy takes both values explicitly, with no defaults from this instance, so callers must pass
   * the status they want kept as well as the new message.
   */
  public final ErrorReason copy(@Json(name = "status") final int status, @Json(name = "message") final String message) {
    ParamChecks.checkParam(message, "message");
    return new ErrorReason(status, message);
  }
  @Override
  public final boolean equals(final Object obj) {
    if (this == obj) {
      return true;
     }
    if (!(obj instanceof ErrorReason)) {
      return false;
     }
    final ErrorReason other = (ErrorReason) obj;
    if (this.status != other.status) {
      return false;
     }
    if (!ParamChecks.equal(this.message, other.message)) {
      return false;
     }
    return true;
   }
  @Override
  public final int hashCode() {
    // Hash follows field order with the usual 31 multiplier, matching the two fields compared in
    // equals; e.g. status 404 gives 404 * 31 + message.hashCode().
    int result = Integer.hashCode(status);
    result = result * 31 + this.message.hashCode();
    return result;
   }
  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder("ErrorReason(status=");
    sb.append(status);
    sb.append(", message=");
    return sb.append(this.message).append(')').toString();
   }
 }
