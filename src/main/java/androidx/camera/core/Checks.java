/*
 * Static pass-throughs to Kotlin's parameter null check and null-safe equality; the private
 * constructor means the class is never instantiated from outside.
 */
package androidx.camera.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * The name that decompiled Kotlin code here gives kotlin.jvm.internal.Intrinsics' checks; each
 * member hands on to the library.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * True when both are null or when first.equals(second) holds.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
