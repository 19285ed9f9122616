/*
 * Holds the connection timeout, computed once when the class loads from a ten-second duration;
 * BaseOperationDispatcher reads it to set its discovery scan duration.
 */
package com.rensabex.masterconnect.ble2core.internal.operations;

import duration.TimeoutConfig;

import kotlin.time.DurationUnit;

import spec.IndexSpec;

public final class ConnectionTimeouts {

    public static final ConnectionTimeouts INSTANCE = new ConnectionTimeouts();

    /**
     * Holds the value IndexSpec.toDuration returns, which is tested with TimeoutConfig.isInfinite
     * before being scaled.
     */
    public static final long timeout;

    static {
        TimeoutConfig.Companion config = TimeoutConfig.Companion;
        DurationUnit unit = DurationUnit.SECONDS;
        // Only the 10 s duration is kept; the others are evaluated and discarded.
        IndexSpec.toDuration(2, unit);
        IndexSpec.toDuration(3, unit);
        timeout = IndexSpec.toDuration(10, unit);
        IndexSpec.toDuration(90, unit);
        IndexSpec.toDuration(5, unit);
        IndexSpec.toDuration(5, unit);
        IndexSpec.toDuration(3, unit);
        IndexSpec.toDuration(10, unit);
        IndexSpec.toDuration(20, unit);
        IndexSpec.toDuration(20, unit);
        IndexSpec.toDuration(30, unit);
        IndexSpec.toDuration(-1, unit);
    }

}
