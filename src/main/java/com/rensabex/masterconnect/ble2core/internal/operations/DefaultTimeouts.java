package com.rensabex.masterconnect.ble2core.internal.operations;

import duration.TimeoutConfig;

import kotlin.time.DurationUnit;

import spec.IndexSpec;

public final class DefaultTimeouts {

    public static final DefaultTimeouts INSTANCE = new DefaultTimeouts();

    /**
     * The delay before a disconnect is subscribed, in milliseconds.
     */
    public static final long timeout;


    static {
        TimeoutConfig.Companion timeouts = TimeoutConfig.Companion;
        DurationUnit unit = DurationUnit.SECONDS;
        // Only the 200 ms duration is kept; the others are evaluated and discarded.
        IndexSpec.toDuration(3, unit);
        IndexSpec.toDuration(1, unit);
        IndexSpec.toDuration(5, unit);
        IndexSpec.toDuration(3, unit);
        IndexSpec.toDuration(1, unit);
        IndexSpec.toDuration(10, unit);
        IndexSpec.toDuration(15, unit);
        timeout = IndexSpec.toDuration(200, DurationUnit.MILLISECONDS);
        IndexSpec.toDuration(15, unit);
    }

}
