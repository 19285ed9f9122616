/*
 * Holds one epoch-second constant, computed once when the class loads, plus a single shared Marker
 * instance with no state.
 */
package app.device;

import java.time.ZonedDateTime;

public final class TimeConstants {
    public static final long epochSeconds;
    public static final Marker marker = new Marker();

    public static final class Marker {
    }

    static {
        // Unix seconds of 2000-01-01T00:00Z
        long instant = ZonedDateTime.parse("2000-01-01T00:00:00.00Z").toEpochSecond();
        epochSeconds = instant;
    }
}
