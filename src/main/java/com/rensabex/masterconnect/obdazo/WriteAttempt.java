/*
 * Captures one characteristic write with response, including the bytes to write, so that
 * RetryInterceptor can send it and send it again after an error. invoke is the restart hook that
 * RetryingCallback uses.
 */
package com.rensabex.masterconnect.obdazo;

import app.ble.BleCallback;
import app.ble.BluetoothCharacteristicSpec;
import app.ble.BluetoothDevice2;
import app.functions.Function1;
import kotlin.Unit;

public final class WriteAttempt implements Function1 {
    public final Interceptor interceptor;
    public final Interceptor.Chain chain;
    public final BluetoothDevice2 device;
    public final BluetoothCharacteristicSpec characteristicSpec;
    /**
     * Stored as given, so each retry writes this same array and sees any change made to it in
     * between.
     */
    public final byte[] value;

    public WriteAttempt(Interceptor interceptor, Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BluetoothCharacteristicSpec bluetoothCharacteristicSpec, byte[] bArr) {
        this.interceptor = interceptor;
        this.chain = chain;
        this.device = bluetoothDevice2;
        this.characteristicSpec = bluetoothCharacteristicSpec;
        this.value = bArr;
    }

    public final void attempt(BleCallback<byte[]> bleCallback) {
        androidx.camera.core.d_2.l(bleCallback, "callback");
        // Each attempt, retries included, passes a chain freshly derived through
        // withTimeouts with its default timeouts.
        this.interceptor.writeCharacteristic(this.chain.withTimeouts(this.chain.getTimeouts(), () -> kotlin.Unit.INSTANCE), this.device, this.characteristicSpec, this.value, bleCallback);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a callback throws ClassCastException; otherwise the write goes
        // out with the stored value.
        attempt((BleCallback) obj);
        return Unit.INSTANCE;
    }
}
