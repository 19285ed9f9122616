package androidx.activity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The name that the decompiled code gives some of Kotlin's helpers. Each member hands on to the
 * library.
 */
public final class e_2 {

    /** Intrinsics.stringPlus: the text followed by the value's string form. */
    public static String l(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }

    /** A hashCode fold step: (hash + the long's hash) * multiplier. */
    public static int g(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** A hashCode fold step: (hash + the text's hash) * multiplier. */
    public static int h(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
