/*
 * A contract for turning one byte array into another; the nested identity version returns the same
 * array instance.
 */
package com.rensabex.masterconnect.obdazo;

public interface ByteTransform {

    public static final class IdentityByteTransform implements ByteTransform {
        @Override
        public final byte[] transform(byte[] bArr) {
            return bArr;
        }
    }

    byte[] transform(byte[] bArr);
}
