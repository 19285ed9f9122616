package app.ble2;

/**
 * Request Interface which needs to be implemented by all requests send to a light.
 *
 * Allows to cancel a already started request.
 */
public interface LightRequest<T> {

    /**
     * Starts a new request with given callback handler.
     *
     * @param callback the callback handler which will be notified, after the request either
     *                 successfully finished or an error occurred during processing the request.
     */
    void start( LightRequestCallback<T> callback);

    /**
     * Stops a running request.
     */
    void cancel();

    /**
     * @return true if the request is marked as done, otherwise false
     */
    boolean isDone();

    /**
     * Duplicates the current request except for running state.
     *
     * @return returns a new request with identical parameters and message.
     */
    LightRequest<T> duplicate();
}
