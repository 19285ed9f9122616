package com.google.android.gms.internal.mlkit_common;

import io.reactivex.exceptions.Exceptions;

/**
 * The name that the decompiled code gives a bag of merged static helpers. Each member hands on to
 * the library.
 */
public final class s_2 {

    /** RxJava's Exceptions.throwIfFatal. */
    public static void R(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    /** Kotlin's checkRadix: throws unless radix is within 2..36. */
    public static int n(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
