/*
 * Declares two invalidation strategies, reload or forget, plus an empty listener interface.
 */
package com.rensabex.masterconnect.iot.backup.changes;

public interface IotChangeTracker {
    enum InvalidationStrategy {
        RELOAD,
        FORGET,
    }

    interface ChangeListener {
    }
}
