/*
 * Builds one shared Date, midnight UTC on 1 December 9999, once when the class first loads.
 */
package app.database.migrations;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class FarFuture {
    public static final Date FAR_FUTURE_DATE;

    static {
        // Month 11 means December because Calendar counts months from zero.
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.getDefault());
        // 1 December 9999, 00:00:00 UTC
        instance.set(9999, 11, 1, 0, 0, 0);
        FAR_FUTURE_DATE = instance.getTime();
    }
}
