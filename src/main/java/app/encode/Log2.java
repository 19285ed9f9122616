/*
 * Holds a zero flags constant; loading the class also looks up a logger.
 */
package app.encode;

import java.util.logging.Logger;

public final class Log2 {
    public static final int DEFAULT_FLAGS;

    static {
        Logger.getLogger(Log2.class.getName());
        DEFAULT_FLAGS = 0;
    }
}
