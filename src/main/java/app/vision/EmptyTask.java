/*
 * Shared Callable that reads the MobileVisionBase.I1 logger without using it and always returns
 * null.
 */
package app.vision;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import logging.Logger;

import java.util.concurrent.Callable;

public final class EmptyTask implements Callable {
    public static final EmptyTask INSTANCE = new EmptyTask();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Logger logger = MobileVisionBase.I1;
        return null;
    }
}
