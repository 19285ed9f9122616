package app.ble2;

import java.io.IOException;
import java.util.List;

/**
 * Receives the outcome of a LightRequest handed over through LightRequest.start.
 */
public interface LightRequestCallback<T> {
    /**
     * Invoked when a request succeeded and provides a List of Advertisements or data packets
     * received from the light as a result of the request.
     */
    void onSuccess(List<? extends T> response);

    /**
     * Invoked when a request failed, attached is a IOException instance to provide an error string.
     */
    void onError(IOException e);
}
