/*
 * A mutable pair of untyped values; both fields are public and non-final, so any holder can
 * replace either after construction.
 */
package androidx.appcompat.widget;

/**
 * The name that the decompiled code gives a small holder of two values (F1 and G1), such as a
 * certificate source's signing info and peer CA certificate.
 */
public final class l_2 {
    public Object F1;
    public Object G1;

    public l_2(Object first, Object second) {
        this.F1 = first;
        this.G1 = second;
    }
}
