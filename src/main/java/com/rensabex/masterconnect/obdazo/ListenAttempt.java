/*
 * Captures one characteristic observation (next interceptor, chain, device and characteristic) so
 * that RetryingListener can start it again after an error. attempt forwards to
 * observeCharacteristic, and invoke lets it be called as a function on a listener.
 */
package com.rensabex.masterconnect.obdazo;

import app.ble.BluetoothCharacteristicSpec;
import app.ble.BluetoothDevice2;
import app.ble.GattListener;
import app.functions.Function1;
import kotlin.Unit;

public final class ListenAttempt implements Function1 {
    public final Interceptor interceptor;
    public final Interceptor.Chain chain;
    public final BluetoothDevice2 device;
    public final BluetoothCharacteristicSpec characteristicSpec;

    public ListenAttempt(Interceptor interceptor, Interceptor.Chain chain, BluetoothDevice2 bluetoothDevice2, BluetoothCharacteristicSpec bluetoothCharacteristicSpec) {
        this.interceptor = interceptor;
        this.chain = chain;
        this.device = bluetoothDevice2;
        this.characteristicSpec = bluetoothCharacteristicSpec;
    }

    public final void attempt(GattListener gattListener) {
        androidx.camera.core.d_2.l(gattListener, "listener");
        // Each call, restarts included, derives the chain through withTimeouts with its default
        // timeouts and hands over the given listener unchanged.
        this.interceptor.observeCharacteristic(this.chain.withTimeouts(this.chain.getTimeouts(), () -> kotlin.Unit.INSTANCE), this.device, this.characteristicSpec, gattListener);
    }

    @Override
    public final Object invoke(Object obj) {
        attempt((GattListener) obj);
        return Unit.INSTANCE;
    }
}
