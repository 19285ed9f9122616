/*
 * Captures one MTU request so that RetryInterceptor can run it again through the same next
 * interceptor with the same device and size. invoke casts its argument to a callback and calls
 * attempt.
 */
package com.rensabex.masterconnect.obdazo;

import app.ble.BleCallback;
import app.ble.BluetoothDevice2;
import app.functions.Function1;
import kotlin.Unit;

public final class MtuRequestAttempt implements Function1 {
    public final Interceptor interceptor;
    public final Interceptor.Chain chain;
    public final BluetoothDevice2 device;
    /**
     * The requested size, sent unchanged on the first try and on each retry.
     */
    public final int mtu;

    public MtuRequestAttempt(Interceptor interceptor, Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, int i) {
        this.interceptor = interceptor;
        this.chain = chain;
        this.device = bluetoothDevice2;
        this.mtu = i;
    }

    public final void attempt(BleCallback<Integer> bleCallback) {
        androidx.camera.core.d_2.l(bleCallback, "callback");
        // The chain is derived again through withTimeouts with its default timeouts on every attempt.
        this.interceptor.requestMtu(this.chain.withTimeouts(this.chain.getTimeouts(), () -> kotlin.Unit.INSTANCE), this.device, this.mtu, bleCallback);
    }

    @Override
    public final Object invoke(Object obj) {
        attempt((BleCallback) obj);
        return Unit.INSTANCE;
    }
}
