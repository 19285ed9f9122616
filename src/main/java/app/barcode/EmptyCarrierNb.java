/*
 * Declares a final class with no fields that overrides equals and hashCode.
 */
package app.barcode;

public final class EmptyCarrierNb {

  @Override
  public final boolean equals(Object o) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
