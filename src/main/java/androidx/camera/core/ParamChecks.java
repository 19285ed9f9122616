/*
 * Two static wrappers, under shorter names, around Kotlin's parameter null check and null-safe
 * equality for Java callers; the class holds no state.
 */
package androidx.camera.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * The name that the decompiled code gives two of Kotlin's Intrinsics. Each member hands on to the
 * library.
 */
public final class ParamChecks {

    /**
     * Private, so only the class itself could create an instance, and it never does.
     */
    private ParamChecks() {
    }

    /** Intrinsics.checkNotNullParameter: NullPointerException naming the parameter when value is null. */
    public static void checkParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.areEqual: null-safe equals. */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
