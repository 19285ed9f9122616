/*
 * Captures one connect request (next interceptor, chain and device) so that it can be issued, and
 * issued again, with any callback. RetryInterceptor calls attempt for the first try and passes
 * this object as the restart function, whose invoke runs attempt again.
 */
package com.rensabex.masterconnect.obdazo;

import app.ble.BleCallback;
import app.ble.BluetoothDevice2;
import app.ble.ConnectionSession;
import app.functions.Function1;
import kotlin.Unit;

public final class ConnectAttempt implements Function1 {
    public final Interceptor interceptor;
    public final Interceptor.Chain chain;
    public final BluetoothDevice2 device;

    public ConnectAttempt(Interceptor interceptor, Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2) {
        this.interceptor = interceptor;
        this.chain = chain;
        this.device = bluetoothDevice2;
    }

    public final void attempt(BleCallback<ConnectionSession> bleCallback) {
        androidx.camera.core.d_2.l(bleCallback, "callback");
        // The chain is derived again through withTimeouts with its default timeouts on every attempt, retries
        // included.
        this.interceptor.connect(this.chain.withTimeouts(this.chain.getTimeouts(), () -> kotlin.Unit.INSTANCE), this.device, bleCallback);
    }

    /**
     * Casts its argument to a callback, so any other type throws ClassCastException; otherwise it
     * returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        attempt((BleCallback) obj);
        return Unit.INSTANCE;
    }
}
