package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import kotlin.jvm.internal.Intrinsics;

/**
 * The name that the decompiled scheme and device-type models give Kotlin's Intrinsics (name first,
 * value second). Each member hands on to the library.
 */
public final class b_2 {

    /** Intrinsics.checkNotNullParameter, its arguments in the callers' order. */
    public static void g(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.areEqual. */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
