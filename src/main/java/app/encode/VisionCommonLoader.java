/*
 * Offers one static, publicly writable cache field, which stays null until some caller assigns it.
 */
package app.encode;

import com.google.android.gms.internal.mlkit_common.r_2;

/**
 * Holds vision-common's event loggers by logging options. Callers create the cache on first use
 * and read and write it under this class's lock.
 */
public final class VisionCommonLoader {
    public static r_2 instanceCache;
}
