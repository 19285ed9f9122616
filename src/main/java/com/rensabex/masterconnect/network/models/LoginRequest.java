/*
 * Immutable request body with password and accountId strings. Both are passed through
 * ParamChecks.checkParam on construction and again in copy. equals, hashCode and the string form
 * cover both fields in declaration order.
 */
package com.rensabex.masterconnect.network.models;


import androidx.camera.core.ParamChecks;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class LoginRequest {
  public final String password;
  public final String accountId;
  public LoginRequest(@Json(name = "password") final String password, @Json(name = "accountId") final String accountId) {
    ParamChecks.checkParam(password, "password");
    ParamChecks.checkParam(accountId, "accountId");
    this.password = password;
    this.accountId = accountId;
   }
  /**
   * copy repeats the checks before delegating to the constructor, which runs them once more.
   */
  public final LoginRequest copy(@Json(name = "password") final String password, @Json(name = "accountId") final String accountId) {
    ParamChecks.checkParam(password, "password");
    ParamChecks.checkParam(accountId, "accountId");
    return new LoginRequest(password, accountId);
   }
  @Override
  public final boolean equals(final Object obj) {
    if (this == obj) {
      return true;
     }
    if (!(obj instanceof LoginRequest)) {
      return false;
     }
    final LoginRequest other = (LoginRequest) obj;
    // Fields are compared in declaration order, and the first mismatch returns false.
    if (!ParamChecks.equal(this.password, other.password)) {
      return false;
     }
    if (!ParamChecks.equal(this.accountId, other.accountId)) {
      return false;
     }
    return true;
   }
  @Override
  public final int hashCode() {
    // Both fields are dereferenced with no null guard, unlike InstanceJson's hashCode; e.g. the
    // result is password.hashCode() * 31 + accountId.hashCode().
    int result = this.password.hashCode();
    result = result * 31 + this.accountId.hashCode();
    return result;
   }
  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder("LoginRequest(password=");
    sb.append(this.password);
    sb.append(", accountId=");
    return sb.append(this.accountId).append(')').toString();
   }
 }
