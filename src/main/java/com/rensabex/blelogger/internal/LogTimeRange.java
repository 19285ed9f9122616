/*
 * Removes log rows older than a fixed age window through the provider's URI, then runs the given
 * write.
 */
package com.rensabex.blelogger.internal;

import android.content.Context;

public final class LogTimeRange {
    public final Context context;
    public final long startTime;

    public LogTimeRange(Context context, long startTime) {
        super();
        this.context = context;
        this.startTime = startTime;
    }

    /**
     * Deletes the log entries older than startTime milliseconds, then runs the write.
     */
    public final void rotate(Runnable write) {
        // With startTime 60000 and a clock of 1000000, rows with a timestamp below 940000 are
        // deleted.
        String oldest = String.valueOf(System.currentTimeMillis() - startTime);
        context.getContentResolver().delete(BleLoggerContentProvider.uris.getUri(), "timestamp < ?", new String[]{oldest});
        write.run();
    }
}
