/*
 * Static pass-throughs to Kotlin's null checks, equality and int comparison, plus small helpers: a
 * one-element set, a non-negative size check, and the per-element step of joining values into
 * text. The class is not final and keeps no state.
 */
package androidx.camera.core;

import java.util.Collections;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The name that the decompiled code gives Kotlin's Intrinsics and a few stdlib helpers. Each member
 * hands on to the library; instances serve as the empty module and helper objects that the DI code
 * creates under this name.
 */
public class d_2 {

    /** Intrinsics.checkNotNullParameter. */
    public static void l(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void k(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.areEqual. */
    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull. */
    public static void h(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.compare. */
    public static int m(int first, int second) {
        // Returns -1, 0 or 1; for example, m(3, 7) gives -1.
        return Intrinsics.compare(first, second);
    }

    /** A set of one element (setOf). */
    public static <T> Set<T> v(T element) {
        // Collections.singleton gives an immutable set; adding or removing throws
        // UnsupportedOperationException.
        return Collections.singleton(element);
    }

    /** Checks that a size argument is not negative. */
    public static void B(int value, String name) {
        // Zero passes; B(-1, "count") throws with the message "count must be non-negative, but was
        // -1".
        if (value < 0) {
            throw new IllegalArgumentException(name + " must be non-negative, but was " + value);
        }
    }

    /** Appends one element to a joined string, through the transform when there is one. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void c(Appendable builder, Object element, Function1 transform) {
        try {
            // A transform takes precedence over the element's own type, and its result must be a
            // CharSequence.
            if (transform != null) {
                builder.append((CharSequence) transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                // A null element also lands here, and Appendable then writes the four characters
                // null.
                builder.append((CharSequence) element);
            } else if (element instanceof Character) {
                builder.append((Character) element);
            } else {
                builder.append(String.valueOf(element));
            }
        } catch (java.io.IOException e) {
            // Appendable.append declares IOException, so it is rethrown unchecked and callers need
            // no throws clause.
            throw new RuntimeException(e);
        }
    }
}
