/*
 * Wraps one logging call so it can be posted to an executor. The logger, event, type and version
 * are fixed when it is built, and kind picks which call run makes.
 */
package eventlog;

import com.google.android.gms.internal.mlkit_vision_common.a_2;
import com.google.android.gms.internal.mlkit_vision_common.zziv;
import com.google.android.gms.internal.mlkit_vision_common.zzmb;

/**
 * Records one built event off the caller's thread. Kind 2 hands the event, its type and the
 * library version to vision-common's logger (a_2.record), which adds the SDK info and sends it
 * to the logger's transports.
 */
public final class RecordRunnable implements Runnable {
    public final a_2 logger;
    public final zzmb event;
    public final zziv eventType;
    public final String version;
    public final int kind;

    public RecordRunnable(a_2 logger, zzmb event, zziv eventType, String version, int kind) {
        this.logger = logger;
        this.event = event;
        this.eventType = eventType;
        this.version = version;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 2 does anything; any other kind fails when run, not when constructed, so a
        // wrong kind shows up on the executor's thread.
        switch (kind) {
            case 2:
                logger.record(event, eventType, version);
                return;
            default:
                throw new IllegalStateException("RecordRunnable kind " + kind + " is not in this build");
        }
    }
}
