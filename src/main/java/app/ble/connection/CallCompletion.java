/*
 * Wraps a subscriber's listener for one BleCall. Values and completion pass straight through, an
 * error cancels the whole call, and the ready event unregisters the call from the discovery
 * service. Both of the last two clear the call's current chain before forwarding.
 */
package app.ble.connection;

import androidx.camera.core.d_2;
import androidx.camera.core.impl.utils.executor.e_2;

import app.ble.GattListener;

import com.rensabex.masterconnect.obdazo.BleError;

public final class CallCompletion implements GattListener {

    public final BleCall call;
    public final GattListener delegate;
    public final GattListener listener;

    public CallCompletion(GattListener gattListener, BleCall bleCall) {
        this.delegate = gattListener;
        this.call = bleCall;
        this.listener = gattListener;
    }

    @Override
    public final void onComplete() {
        this.listener.onComplete();
    }

    @Override
    public final void onError(BleError bleError) {
        d_2.l(bleError, "error");
        this.call.currentChain = null;
        e_2.logTagged(this, "NotificationTask", "Error " + this);
        // currentChain was nulled just above, so cancel skips runOnCancel but still stops queues
        // and sets the canceled flag before the listener hears the error.
        call.cancel();
        this.delegate.onError(bleError);
    }

    @Override
    public final void onReady() {
        this.call.currentChain = null;
        e_2.logTagged(this, "NotificationTask", "Unsubscribed " + this);
        BleCall bleCall = this.call;
        bleCall.obdaZo.discoveryService.unregister(bleCall);
        this.delegate.onReady();
    }

    @Override
    public final void onValue(byte[] value) {
        d_2.l(value, "value");
        this.listener.onValue(value);
    }
}
