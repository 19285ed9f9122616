/*
 * Runtime instance of the DateAsStringTimestamp annotation. ProjectMetadataJsonAdapter places it
 * in a qualifier set when it asks Moshi for the updated-at adapter.
 */
package com.rensabex.masterconnect.backup.mapping;

import com.rensabex.masterconnect.backup.core.moshi.DateAsStringTimestamp;

public final class DateAsStringTimestampAnnotation implements DateAsStringTimestamp {

  /**
   * Equals every DateAsStringTimestamp instance, and hashCode returns 0 to match.
   */
  @Override
  public boolean equals(final Object other) {
    if(!(other instanceof DateAsStringTimestamp)) {
      return false;
    }
    DateAsStringTimestamp o = (DateAsStringTimestamp) other;
    return true;
  }

  @Override
  public int hashCode() {
    int r = 0;
    return r;
  }

  @Override
  public String toString() {
    return "@com.rensabex.masterconnect.backup.core.moshi.DateAsStringTimestamp()";
  }

  @Override
  public Class annotationType() {
    return DateAsStringTimestamp.class;
  }
}
