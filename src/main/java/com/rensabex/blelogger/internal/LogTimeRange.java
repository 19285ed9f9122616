package com.rensabex.blelogger.internal;

import android.content.Context;

/**
 * startTime is stored as given; nothing here checks or converts it.
 */
public final class LogTimeRange {
    public final Context context;
    public final long startTime;

    public LogTimeRange(Context context, long startTime) {
        super();
        this.context = context;
        this.startTime = startTime;
    }
}
