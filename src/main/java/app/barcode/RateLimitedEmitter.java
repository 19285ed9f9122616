/*
 * Records one timed entry for an event type on the given logger and, when the logger's check for
 * that type passes, queues a StatsFlushTask. All inputs are captured in the constructor, so run
 * can execute later on whichever thread receives this Runnable.
 */
package app.barcode;

import android.os.SystemClock;

import app.logging.LogEventSource;

import com.google.android.gms.internal.mlkit_vision_barcode.zzbh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzne;

public final class RateLimitedEmitter implements Runnable {
    public final com.google.android.gms.internal.mlkit_vision_barcode.t_2 logger;
    public final zzne eventType;
    public final Object entry;
    /**
     * Timestamp stored with the entry; the check in run uses a fresh elapsedRealtime reading
     * instead.
     */
    public final long time;
    public final LogEventSource eventSource;

    public RateLimitedEmitter(com.google.android.gms.internal.mlkit_vision_barcode.t_2 logger, zzne eventType, Object entry, long time, LogEventSource eventSource) {
        this.logger = logger;
        this.eventType = eventType;
        this.entry = entry;
        this.time = time;
        this.eventSource = eventSource;
    }

    @Override
    public final void run() {
        com.google.android.gms.internal.mlkit_vision_barcode.t_2 logger = this.logger;
        zzne eventType = this.eventType;
        Object entry = this.entry;
        long time = this.time;
        LogEventSource eventSource = this.eventSource;
        // Creates the value for this event type on first use, so the get and TimedEntryList cast
        // below do not see null.
        if (!logger.j.containsKey(eventType)) {
            logger.j.put(eventType, zzbh.g());
        }
        ((TimedEntryList) logger.j.get(eventType)).add(entry, time);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Dispatch only when the logger allows it for this event type now, and remember when.
        if (logger.e(eventType, elapsedRealtime)) {
            // Stores the dispatch time under the event type before the flush task is passed to
            // execute on the object that f_2.c() returns.
            logger.i.put(eventType, elapsedRealtime);
            com.google.mlkit.common.sdkinternal.f_2.c().execute(new StatsFlushTask(logger, eventType, eventSource));
        }
    }
}
