/*
 * Two-level model. The outer object holds a Tokens value under "tokens", and the nested static
 * Tokens holds accessToken and refreshToken strings. Both levels check their parameters in the
 * constructor and in copy. Equality, hashing and the string form cascade from outer to inner, so
 * two responses are equal exactly when both token strings match. Tokens carries its own @JsonClass
 * annotation, so Moshi parses it through a separate generated adapter.
 */
package com.rensabex.masterconnect.network.models;


import androidx.camera.core.ParamChecks;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class LoginResponse {
  public final Tokens tokens;
  /**
   * Being static, Tokens needs no enclosing LoginResponse and can be built or parsed on its own.
   */
  @JsonClass(generateAdapter = true)
  public static final class Tokens {
    public final String accessToken;
    public final String refreshToken;
    public Tokens(@Json(name = "accessToken") final String accessToken, @Json(name = "refreshToken") final String refreshToken) {
      ParamChecks.checkParam(accessToken, "accessToken");
      ParamChecks.checkParam(refreshToken, "refreshToken");
      this.accessToken = accessToken;
      this.refreshToken = refreshToken;
     }
    /**
     * Both new values must be supplied; nothing is taken from the current instance.
     */
    public final Tokens copy(@Json(name = "accessToken") final String accessToken, @Json(name = "refreshToken") final String refreshToken) {
      ParamChecks.checkParam(accessToken, "accessToken");
      ParamChecks.checkParam(refreshToken, "refreshToken");
      return new Tokens(accessToken, refreshToken);
     }
    @Override
    public final boolean equals(final Object obj) {
      if (this == obj) {
        return true;
       }
      if (!(obj instanceof Tokens)) {
        return false;
       }
      final Tokens other = (Tokens) obj;
      if (!ParamChecks.equal(this.accessToken, other.accessToken)) {
        return false;
       }
      if (!ParamChecks.equal(this.refreshToken, other.refreshToken)) {
        return false;
       }
      return true;
     }
    @Override
    public final int hashCode() {
      // Hash example: the result is accessToken.hashCode() * 31 + refreshToken.hashCode(),
      // computed in field order like equals.
      int result = this.accessToken.hashCode();
      result = result * 31 + this.refreshToken.hashCode();
      return result;
     }
    @Override
    public final String toString() {
      final StringBuilder sb = new StringBuilder("Tokens(accessToken=");
      sb.append(this.accessToken);
      sb.append(", refreshToken=");
      return sb.append(this.refreshToken).append(')').toString();
     }
   }
  public LoginResponse(@Json(name = "tokens") final Tokens tokens) {
    ParamChecks.checkParam(tokens, "tokens");
    this.tokens = tokens;
   }
  public final LoginResponse copy(@Json(name = "tokens") final Tokens tokens) {
    ParamChecks.checkParam(tokens, "tokens");
    return new LoginResponse(tokens);
   }
  @Override
  public final boolean equals(final Object obj) {
    if (this == obj) {
      return true;
     }
    if (!(obj instanceof LoginResponse)) {
      return false;
     }
    final LoginResponse other = (LoginResponse) obj;
    // Equality defers to Tokens.equals through ParamChecks.equal, so two responses match when both
    // token strings match.
    if (!ParamChecks.equal(this.tokens, other.tokens)) {
      return false;
     }
    return true;
   }
  @Override
  public final int hashCode() {
    // The outer hash equals the inner Tokens hash, so wrapped and unwrapped values hash alike.
    return this.tokens.hashCode();
   }
  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder("LoginResponse(tokens=");
    // append(Object) calls Tokens.toString, so the output nests as
    // LoginResponse(tokens=Tokens(...)).
    sb.append(this.tokens);
    sb.append(')');
    return sb.toString();
   }
 }
