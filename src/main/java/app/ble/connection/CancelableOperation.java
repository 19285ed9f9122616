/*
 * Declares a cancel operation for an operation typed by T.
 */
package app.ble.connection;

public interface CancelableOperation<T> {
    void cancel();
}
