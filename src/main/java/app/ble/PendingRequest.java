/*
 * Cancellable pending request whose results are delivered to added ResultListeners.
 */
package app.ble;

public interface PendingRequest {

    void addListener(ResultListener listener);

    PendingRequest withCallback();

    void cancel();

    boolean isCanceled();
}
