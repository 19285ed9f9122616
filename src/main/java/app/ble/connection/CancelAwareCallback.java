/*
 * Gates every GattListener event on an AtomicBoolean that the caller passes in: once the flag is
 * set, errors, values, completion and ready events are all dropped without notice.
 */
package app.ble.connection;

import app.ble.GattListener;

import com.rensabex.masterconnect.obdazo.BleError;

import androidx.camera.core.d_2;

import java.util.concurrent.atomic.AtomicBoolean;

/* Forwards events to the delegate only while the shared flag is not set. */
public final class CancelAwareCallback implements GattListener {
    public final GattListener delegate;
    /**
     * The reference is shared, so setting the flag elsewhere takes effect at the next event; an
     * event already past its check is still delivered.
     */
    public final AtomicBoolean canceled;

    public CancelAwareCallback(AtomicBoolean canceled, GattListener gattListener) {
        d_2.l(gattListener, "delegate");
        this.canceled = canceled;
        this.delegate = gattListener;
    }

    @Override
    public final void onComplete() {
        if (!this.canceled.get()) {
            this.delegate.onComplete();
        }
    }

    @Override
    public final void onError(BleError bleError) {
        d_2.l(bleError, "error");
        if (!canceled.get()) {
            this.delegate.onError(bleError);
        }
    }

    @Override
    public final void onReady() {
        if (!this.canceled.get()) {
            this.delegate.onReady();
        }
    }

    @Override
    public final void onValue(byte[] value) {
        d_2.l(value, "value");
        if (!canceled.get()) {
            delegate.onValue(value);
        }
    }
}
