/*
 * Singleton whose class initializer creates a Logger tagged MLKitImageUtils and then the single
 * instance.
 */
package app.vision;

import logging.Logger;

public final class MlKitImageUtils {
    public static final MlKitImageUtils INSTANCE;

    static {
        new Logger("MLKitImageUtils");
        INSTANCE = new MlKitImageUtils();
    }
}
