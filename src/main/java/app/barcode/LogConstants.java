/*
 * Holds a zero VERSION constant and looks up a class-named logger when the class loads.
 */
package app.barcode;

import java.util.logging.Logger;

public final class LogConstants {
    public static final int VERSION;

    static {
        VERSION = 0;
        Logger.getLogger(LogConstants.class.getName());
    }
}
