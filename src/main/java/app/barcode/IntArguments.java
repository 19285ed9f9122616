/*
 * Returns a non-negative int unchanged; -1 for "count" throws IllegalArgumentException naming
 * count.
 */
package app.barcode;

public final class IntArguments {

  public static int requireNonNegative(int value, String name) {
    if (value < 0) {
      throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }

    return value;
  }
}
