package com.google.android.gms.internal.mlkit_common;

import java.util.List;

import dagger.internal.Preconditions;
import kotlin.collections.CollectionsKt;

/**
 * The name that the decompiled code gives several library helpers (Kotlin's listOf, Dagger's
 * Preconditions) and the module object that the DI root is handed. Each member hands on to the
 * library.
 */
public class s_2 {

    /** listOf. */
    @SafeVarargs
    public static <T> List<T> J(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Preconditions.checkNotNull with a formatted message. */
    public static <T> T l(T reference, String errorMessageTemplate, Object errorMessageArg) {
        return Preconditions.checkNotNull(reference, errorMessageTemplate, errorMessageArg);
    }
}
