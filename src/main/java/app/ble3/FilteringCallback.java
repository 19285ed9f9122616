/*
 * Listener that FilteredSource hands to its delegate; it forwards every event except values the
 * source's filter rejects.
 */
package app.ble3;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.obdazo.BleError;

import app.ble.GattListener;

public final class FilteringCallback implements GattListener {
    public final GattListener listener;
    public final FilteredSource source;

    /**
     * Same object as listener.
     */
    public final GattListener delegate;

    public FilteringCallback(GattListener listener, FilteredSource source) {
        this.listener = listener;
        this.source = source;
        this.delegate = listener;
    }

    @Override
    public void onReady() {
        this.delegate.onReady();
    }

    @Override
    public void onValue(byte[] value) {
        d_2.l(value, "value");
        // The filter is read from the source on each value. A false result drops the value without
        // notice, and a null result throws when unboxed.
        if (this.source.filter.invoke(value).booleanValue()) {
            this.listener.onValue(value);
        }
    }

    @Override
    public void onError(BleError error) {
        d_2.l(error, "error");
        this.delegate.onError(error);
    }

    @Override
    public void onComplete() {
        this.delegate.onComplete();
    }
}
