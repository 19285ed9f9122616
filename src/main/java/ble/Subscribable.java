/*
 * A lifecycle contract for a notification observation: start it with subscribe, poll isDone, stop
 * it with cancel, or get one bound to another Timeout through withTimeout.
 */
package ble;

import app.ble.GattListener;
import app.ble.Timeout;

/**
 * An observation of notified values: subscribe starts it and hands each value to the listener
 * until it is cancelled or fails.
 */
public interface Subscribable {
    void subscribe(GattListener listener);

    boolean isDone();

    Timeout getTimeout();

    void cancel();

    Subscribable withTimeout(Timeout timeout);
}
