/*
 * Final class with no state that overrides equals and hashCode.
 */
package app.barcode;

public final class OpaqueToken {
  @Override
  public final boolean equals(Object other) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
