/*
 * Adapts an Emitter to the LightRequestCallback interface for advertisement results: a successful
 * list goes to deliver, and an IOException goes to fail.
 */
package app.cytato;

import com.rensabex.masterconnect.core.Emitter;

import java.io.IOException;
import java.util.List;

import app.ble2.Advertisement;
import app.ble2.LightRequestCallback;

public final class ListenerAdapter implements LightRequestCallback<Advertisement> {
    
    public final Emitter<Advertisement> callback;
    
    public ListenerAdapter(Emitter<Advertisement> callback) {
        this.callback = callback;
    }
    
    /**
     * The list is passed on unchanged.
     */
    @Override public void onSuccess(List<? extends Advertisement> list) {
        callback.deliver(list);
    }
    
    @Override public void onError(IOException cause) {
        // The IOException is handed over as the failure cause without wrapping or logging.
        callback.fail(cause);
    }
}
