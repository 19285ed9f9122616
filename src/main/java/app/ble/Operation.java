/*
 * Asynchronous BLE operation that can be enqueued with a callback, given a Timeout, polled for its
 * result, or cancelled.
 */
package app.ble;

public interface Operation<T> {

    void enqueue(BleCallback<T> bleCallback);

    Operation<T> withTimeout(Timeout timeout);

    T getResult();

    boolean isDone();

    Timeout getTimeout();

    void cancel();
}
