/*
 * Captures one characteristic read (next interceptor, chain, device and characteristic) so that
 * RetryInterceptor can issue it, and issue it again after an error, through RetryingCallback.
 * attempt sends readCharacteristic, and invoke lets the retrying callback trigger it with itself
 * as the argument.
 */
package com.rensabex.masterconnect.obdazo;

import app.ble.BleCallback;
import app.ble.BluetoothCharacteristicSpec;
import app.ble.BluetoothDevice2;
import app.functions.Function1;
import kotlin.Unit;

public final class ReadAttempt implements Function1 {
    public final Interceptor interceptor;
    public final Interceptor.Chain chain;
    public final BluetoothDevice2 device;
    public final BluetoothCharacteristicSpec characteristicSpec;

    public ReadAttempt(Interceptor interceptor, Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BluetoothCharacteristicSpec bluetoothCharacteristicSpec) {
        this.interceptor = interceptor;
        this.chain = chain;
        this.device = bluetoothDevice2;
        this.characteristicSpec = bluetoothCharacteristicSpec;
    }

    public final void attempt(BleCallback<byte[]> bleCallback) {
        androidx.camera.core.d_2.l(bleCallback, "callback");
        // The chain is derived again through withTimeouts with its default timeouts each time, so every retry starts
        // from the same settings.
        this.interceptor.readCharacteristic(this.chain.withTimeouts(this.chain.getTimeouts(), () -> kotlin.Unit.INSTANCE), this.device, this.characteristicSpec, bleCallback);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a callback throws ClassCastException before any read is sent.
        attempt((BleCallback) obj);
        return Unit.INSTANCE;
    }
}
