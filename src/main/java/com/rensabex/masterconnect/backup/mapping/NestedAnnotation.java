/*
 * Runtime instance of the Nested annotation. ProjectMetadataJsonAdapter passes it in a qualifier
 * set when it asks Moshi for the incomplete-devices adapter.
 */
package com.rensabex.masterconnect.backup.mapping;

import com.rensabex.masterconnect.backup.core.moshi.Nested;

public final class NestedAnnotation implements Nested {

  /**
   * Equals any Nested instance, with a constant hash of 0 to match.
   */
  @Override
  public boolean equals(final Object other) {
    if(!(other instanceof Nested)) {
      return false;
    }
    Nested o = (Nested) other;
    return true;
  }

  @Override
  public int hashCode() {
    int r = 0;
    return r;
  }

  @Override
  public String toString() {
    return "@com.rensabex.masterconnect.backup.core.moshi.Nested()";
  }

  @Override
  public Class annotationType() {
    return Nested.class;
  }
}
