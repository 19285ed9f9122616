/*
 * Byte wrapper that compares and prints as an unsigned value from 0 to 255; equals and hashCode
 * use the raw byte.
 */
package app.unsigned;

import androidx.camera.core.d_2;

public final class UnsignedByte implements Comparable {
  public final byte value;

  public UnsignedByte(byte value) {
    this.value = value;
  }

  @Override
  public int compareTo(Object other) {
    byte otherValue = ((UnsignedByte) other).value;
    // Masking with 255 turns a negative byte into 128..255: (byte) -1 becomes 255 and (byte) -128
    // becomes 128.
    return d_2.m(value & 255, otherValue & 255);
  }

  @Override
  public boolean equals(Object other) {
    byte thisValue = value;
    return other instanceof UnsignedByte && thisValue == ((UnsignedByte) other).value;
  }

  @Override
  public int hashCode() {
    return Byte.hashCode(value);
  }

  @Override
  public String toString() {
    return String.valueOf(value & 255);
  }
}
