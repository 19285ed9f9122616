package app.ble.provider;

import app.ble.BluetoothDevice2;
import app.ble3.ObvoFen;
import app.functions.Function0;
import app.unsigned.KeyStoreHelper;

import com.rensabex.masterconnect.core.Call;

/**
 * Every method only forwards to the provider returned by getProvider, with no logic of its own.
 */
public final class LazyDeviceCytatoProvider implements DeviceCytatoProvider {

    public final KeyStoreHelper lazyProvider;

    public LazyDeviceCytatoProvider(Function0<? extends DeviceCytatoProvider> providerFactory) {
        // The factory is handed to lazyProvider instead of being invoked here directly.
        lazyProvider = kotlin.a_2.a(providerFactory);
    }

    @Override
    public final Call<ObvoFen> readTopology(BluetoothDevice2 bluetoothDevice) {
        return getProvider().readTopology(bluetoothDevice);
    }

    @Override
    public final Call<ObvoFen> readNetworkParams(BluetoothDevice2 bluetoothDevice) {
        return getProvider().readNetworkParams(bluetoothDevice);
    }

    @Override
    public final Call<ObvoFen> readNodeInfo(BluetoothDevice2 bluetoothDevice) {
        return getProvider().readNodeInfo(bluetoothDevice);
    }

    @Override
    public final Call<ObvoFen> readGroups(BluetoothDevice2 bluetoothDevice) {
        return getProvider().readGroups(bluetoothDevice);
    }

    @Override
    public final Call<ObvoFen> readCertificates(BluetoothDevice2 bluetoothDevice) {
        return getProvider().readCertificates(bluetoothDevice);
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
