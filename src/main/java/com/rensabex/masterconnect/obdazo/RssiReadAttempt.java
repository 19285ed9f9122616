/*
 * Captures one RSSI read of a device so that RetryInterceptor can issue it and, through invoke,
 * issue it again with the same retrying callback after an error.
 */
package com.rensabex.masterconnect.obdazo;

import app.ble.BleCallback;
import app.ble.BluetoothDevice2;
import app.functions.Function1;
import kotlin.Unit;

public final class RssiReadAttempt implements Function1 {
    public final Interceptor interceptor;
    public final Interceptor.Chain chain;
    public final BluetoothDevice2 device;

    public RssiReadAttempt(Interceptor interceptor, Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2) {
        this.interceptor = interceptor;
        this.chain = chain;
        this.device = bluetoothDevice2;
    }

    public final void attempt(BleCallback<Integer> bleCallback) {
        androidx.camera.core.d_2.l(bleCallback, "callback");
        // Each attempt, retries included, passes a chain freshly derived through
        // withTimeouts with its default timeouts.
        this.interceptor.readRssi(this.chain.withTimeouts(this.chain.getTimeouts(), () -> kotlin.Unit.INSTANCE), this.device, bleCallback);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a BleCallback; its Integer result type is not checked at runtime.
        attempt((BleCallback) obj);
        return Unit.INSTANCE;
    }
}
