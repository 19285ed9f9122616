/*
 * Int wrapper that orders and prints as an unsigned 32-bit value; equals and hashCode use the raw
 * int.
 */
package app.unsigned;

import androidx.camera.core.d_2;

public final class UnsignedInt implements Comparable {
  public final int value;

  public UnsignedInt(int value) {
    this.value = value;
  }

  @Override
  public int compareTo(Object other) {
    int otherValue = ((UnsignedInt) other).value;
    // Flipping the sign bit makes a signed comparison order the values as unsigned.
    return d_2.m(value ^ 0x80000000, otherValue ^ 0x80000000);
  }

  @Override
  public boolean equals(Object other) {
    int thisValue = value;
    return other instanceof UnsignedInt && thisValue == ((UnsignedInt) other).value;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(value);
  }

  @Override
  public String toString() {
    // Widening to long and masking keeps the low 32 bits as a non-negative number, so -1 prints as
    // 4294967295.
    return String.valueOf(value & 0xffffffffL);
  }
}
