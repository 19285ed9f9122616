/*
 * Runtime instance of @AppId that can be passed to Moshi.adapter as a qualifier. It equals any
 * AppId and always hashes to 0.
 */
package com.rensabex.masterconnect.backup.mapping;

public final class AppIdAnnotation implements AppId {

  @Override
  public boolean equals(final Object other) {
    if(!(other instanceof AppId)) {
      return false;
    }
    AppId o = (AppId) other;
    return true;
  }

  @Override
  public int hashCode() {
    int r = 0;
    return r;
  }

  @Override
  public String toString() {
    return "@com.rensabex.masterconnect.backup.mapping.AppId()";
  }

  @Override
  public Class annotationType() {
    return AppId.class;
  }
}
