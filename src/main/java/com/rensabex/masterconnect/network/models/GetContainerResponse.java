/*
 * Value type wrapping a list of strings read from the "members" key. Equality and hashing defer to
 * the list, so under the List contract two responses are equal when their lists hold equal
 * elements in the same order.
 */
package com.rensabex.masterconnect.network.models;


import androidx.camera.core.ParamChecks;

import java.util.List;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class GetContainerResponse {
  public final List<String> members;
  public GetContainerResponse(@Json(name = "members") final List<String> members) {
    ParamChecks.checkParam(members, "members");
    // The list reference is stored as given, with no copy, so later changes to the caller's list
    // show through this object.
    this.members = members;
   }
  public final GetContainerResponse copy(@Json(name = "members") final List<String> members) {
    ParamChecks.checkParam(members, "members");
    return new GetContainerResponse(members);
   }
  @Override
  public final boolean equals(final Object obj) {
    if (this == obj) {
      return true;
     }
    if (!(obj instanceof GetContainerResponse)) {
      return false;
     }
    final GetContainerResponse other = (GetContainerResponse) obj;
    if (!ParamChecks.equal(this.members, other.members)) {
      return false;
     }
    return true;
   }
  @Override
  public final int hashCode() {
    // Hash is the list's own hash, which stays consistent with the list-based equals.
    return this.members.hashCode();
   }
  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder("GetContainerResponse(members=");
    return sb.append(this.members).append(')').toString();
   }
 }
