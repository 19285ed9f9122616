package app.cytato;

import com.rensabex.masterconnect.core.Emitter;

import java.io.IOException;
import java.util.List;

import app.ble2.Advertisement;
import app.ble2.LightRequestCallback;

/**
 * Turns LightRequestCallback results into Emitter events. The whole list is delivered at once, and
 * an IOException fails the emitter.
 */
public final class ListenerAdapter implements LightRequestCallback {
    
    public final Emitter<Advertisement> callback;
    
    public ListenerAdapter(Emitter<Advertisement> callback) {
        this.callback = callback;
    }
    
    /**
     * The raw list is passed on unchanged. Its elements are not checked to be Advertisements here.
     */
    @Override public void onSuccess(List list) {
        callback.deliver(list);
    }
    
    @Override public void onError(IOException cause) {
        callback.fail(cause);
    }
}
