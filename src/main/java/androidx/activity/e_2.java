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
}
