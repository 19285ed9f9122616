/*
 * One instance cache whose factory is chosen by the kind fixed at construction. Only kind 2 builds
 * anything: an a_2 event logger for each ModelOptions.
 */
package com.google.android.gms.internal.mlkit_common;

import app.encode.ModelOptions;

import com.google.android.gms.internal.mlkit_vision_common.a_2;
import com.google.mlkit.common.sdkinternal.LazyInstanceMap;

/**
 * The name that the decompiled code gives ML Kit's per-options instance caches (LazyInstanceMap
 * subclasses merged into one class with a kind): e hands on to LazyInstanceMap.get, which creates
 * the instance for new options once. Kind 2 holds vision-common's event loggers (a_2).
 */
public final class r_2 extends LazyInstanceMap<Object, Object> {
    private final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }

    public final Object e(Object options) {
        return get(options);
    }

    @Override
    protected final Object create(Object options) {
        switch (kind) {
            case 2:
                // The cast requires options to be a ModelOptions; any other key fails with
                // ClassCastException while the cache creates its entry.
                return new a_2((ModelOptions) options);
            default:
                // Kinds 0 (FirelogInitializer) and 1 (CollectionHelpers) are not in the build yet.
                throw new IllegalStateException("r_2 kind " + kind + " has no instances in this build");
        }
    }
}
