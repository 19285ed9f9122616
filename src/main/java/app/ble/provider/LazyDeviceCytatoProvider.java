/*
 * Defers building a DeviceCytatoProvider until one of its calls is first used, then forwards every
 * call unchanged to that instance. The factory given to the constructor is wrapped in a Kotlin
 * Lazy, so constructing this object does not run it. The factory runs on the first forwarded call,
 * and its result is reused for all later calls.
 */
package app.ble.provider;

import app.ble.BluetoothDevice2;
import app.ble3.ObvoFen;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.rensabex.masterconnect.core.Call;

public final class LazyDeviceCytatoProvider implements DeviceCytatoProvider {

    /**
     * Typed with a wildcard, so getProvider casts the value back. The constructor's bound on the
     * factory's return type is what makes that cast hold.
     */
    public final Lazy<?> lazyProvider;

    public LazyDeviceCytatoProvider(Function0<? extends DeviceCytatoProvider> providerFactory) {
        lazyProvider = LazyKt.lazy(providerFactory);
    }

    @Override
    public final Call<ObvoFen> zigbeeInput(BluetoothDevice2 bluetoothDevice) {
        return getProvider().zigbeeInput(bluetoothDevice);
    }

    @Override
    public final Call<ObvoFen> authentication(BluetoothDevice2 bluetoothDevice) {
        return getProvider().authentication(bluetoothDevice);
    }

    @Override
    public final Call<ObvoFen> certificates(BluetoothDevice2 bluetoothDevice) {
        return getProvider().certificates(bluetoothDevice);
    }

    @Override
    public final Call<ObvoFen> zigbeeOutput(BluetoothDevice2 bluetoothDevice) {
        return getProvider().zigbeeOutput(bluetoothDevice);
    }

    @Override
    public final Call<ObvoFen> gattDb(BluetoothDevice2 bluetoothDevice) {
        return getProvider().gattDb(bluetoothDevice);
    }

    @Override
    public final Call<ObvoFen> createConnection(BluetoothDevice2 bluetoothDevice) {
        return getProvider().createConnection(bluetoothDevice);
    }

    /**
     * Asks lazyProvider for its value on every forwarded call. The result is cast to
     * DeviceCytatoProvider.
     */
    public final DeviceCytatoProvider getProvider() {
        return (DeviceCytatoProvider) lazyProvider.getValue();
    }
}
