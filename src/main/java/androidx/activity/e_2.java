/*
 * Stateless static helpers for Java callers. They cover string concatenation through Kotlin's
 * runtime, two data-class hashCode steps, a null-checked array-to-list call and a linear float
 * step.
 */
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

    /** The step of a data class's hashCode: (hash + the text's hash, 0 for null) * multiplier. */
    public static int h(String text, int hash, int multiplier) {
        // Example: h("ab", 0, 31) adds 3105, the hash of "ab", and returns 96255; a null text adds
        // 0, giving hash * multiplier.
        return (hash + (text == null ? 0 : text.hashCode())) * multiplier;
    }

    /** A data class's hashCode step: (hash + the long's hashCode) * multiplier. */
    public static int g(long value, int hash, int multiplier) {
        // Long.hashCode folds the high and low 32 bits together with XOR, so g(5L, 1, 31) gives (1
        // + 5) * 31 = 186.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** listOf of the array, after Intrinsics.checkNotNullExpressionValue of it under the given name. */
    public static <T> java.util.List<T> B(T[] elements, String name) {
        Intrinsics.checkNotNullExpressionValue(elements, name);
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** The linear step between two floats: from + (to - from) * fraction. */
    public static float a(float to, float from, float fraction, float from2) {
        // Example: a(10, 2, 0.5f, 2) gives (10 - 2) * 0.5 + 2 = 6.
        return (to - from2) * fraction + from;
    }
}
