package org.bouncycastle.jcajce.provider.digest;

import java.util.Arrays;

/**
 * Not BouncyCastle: the name R8 gave some merged helpers. Each member does what the data classes'
 * toString methods inline.
 */
public final class a_2 {

    /** Appends the array's contents, then the next label, e.g. "[1, 2], next=". */
    public static void k(byte[] value, StringBuilder sb, String next) {
        sb.append(Arrays.toString(value));
        sb.append(next);
    }
}
