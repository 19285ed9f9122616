/*
 * Packs five untyped arguments and an operation code into a Runnable, so a GATT or scan request
 * can run later on whatever executor receives it. run() casts the five slots to the types the
 * chosen operation expects, then forwards the call. GATT requests go to chain.next() with the
 * caller's listener or callback wrapped together with the interceptor, and scan requests go to a
 * scanner. The slot layout depends on the operation, so constructor arguments must follow the
 * order each case reads them.
 */
package app.ble;

import com.rensabex.masterconnect.obdazo.ExecutorInterceptor;
import com.rensabex.masterconnect.obdazo.DispatchingListener;
import com.rensabex.masterconnect.obdazo.Interceptor;
import com.rensabex.masterconnect.obdazo.internal.discovery.DiscoveryUrgency;

import java.util.List;

import discovery.DelayedScanner;
import discovery.ThrottledScanner;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanSettings;

/*
 * Runs one deferred call: 0 observes a characteristic, 1 reads a characteristic,
 * 2 starts the delayed scanner's delegate, anything else starts the throttled scanner.
 */
public final class BleCallbackDispatcher implements Runnable {

    /**
     * Picks the branch in run(). Values other than 0, 1 and 2, negative ones included, take the
     * throttled-scanner branch.
     */
    public final int operation;

    /**
     * Holds the chain for operations 0 and 1, or the scanner for the others.
     */
    public final Object first;

    /**
     * Holds the device for operations 0 and 1, or the ScanCallback for the others.
     */
    public final Object second;

    /**
     * Holds the characteristic spec for operations 0 and 1, or the ScanSettings for the others.
     */
    public final Object third;

    /**
     * Holds the ExecutorInterceptor for operations 0 and 1, or the filter List for the others.
     */
    public final Object fourth;

    /**
     * Holds the GattListener for operation 0, the BleCallback for operation 1, or the
     * DiscoveryUrgency for the others.
     */
    public final Object fifth;

    /**
     * The operation comes last here although its field is declared first. Nothing is cast at
     * construction, so a slot of the wrong type only fails with ClassCastException when run()
     * casts it.
     */
    public BleCallbackDispatcher(Object first, Object second, Object third, Object fourth, Object fifth, int operation) {
        this.operation = operation;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.operation) {
            case 0: {
                Interceptor.Chain chain = (Interceptor.Chain) this.first;
                BluetoothDevice2 device = (BluetoothDevice2) this.second;
                BluetoothCharacteristicSpec characteristicSpec = (BluetoothCharacteristicSpec) this.third;
                ExecutorInterceptor interceptor = (ExecutorInterceptor) this.fourth;
                GattListener listener = (GattListener) this.fifth;
                androidx.camera.core.d_2.l(chain, "$chain");
                androidx.camera.core.d_2.l(device, "$device");
                androidx.camera.core.d_2.l(characteristicSpec, "$characteristicSpec");
                androidx.camera.core.d_2.l(interceptor, "this$0");
                androidx.camera.core.d_2.l(listener, "$listener");
                // Results reach the caller's listener through a DispatchingListener built with the
                // interceptor, not directly.
                chain.next().observeCharacteristic(chain, device, characteristicSpec, new DispatchingListener(interceptor, listener));
                break;
            }
            case 1: {
                Interceptor.Chain chain = (Interceptor.Chain) this.first;
                BluetoothDevice2 device = (BluetoothDevice2) this.second;
                BluetoothCharacteristicSpec characteristicSpec = (BluetoothCharacteristicSpec) this.third;
                ExecutorInterceptor interceptor = (ExecutorInterceptor) this.fourth;
                BleCallback callback = (BleCallback) this.fifth;
                androidx.camera.core.d_2.l(chain, "$chain");
                androidx.camera.core.d_2.l(device, "$device");
                androidx.camera.core.d_2.l(characteristicSpec, "$characteristicSpec");
                androidx.camera.core.d_2.l(interceptor, "this$0");
                androidx.camera.core.d_2.l(callback, "$callback");
                // Works like operation 0, but as a one-shot read, so the callback is wrapped in a
                // CallbackWrapper instead of a DispatchingListener.
                chain.next().readCharacteristic(chain, device, characteristicSpec, new CallbackWrapper(interceptor, callback));
                break;
            }
            case 2: {
                DelayedScanner delayedScanner = (DelayedScanner) this.first;
                ScanCallback scanCallback = (ScanCallback) this.second;
                ScanSettings scanSettings = (ScanSettings) this.third;
                List filters = (List) this.fourth;
                DiscoveryUrgency discoveryUrgency = (DiscoveryUrgency) this.fifth;
                androidx.camera.core.d_2.l(delayedScanner, "this$0");
                androidx.camera.core.d_2.l(scanCallback, "$callback");
                androidx.camera.core.d_2.l(scanSettings, "$settings");
                androidx.camera.core.d_2.l(filters, "$filters");
                androidx.camera.core.d_2.l(discoveryUrgency, "$urgency");
                // Calls start on the DelayedScanner's delegate, not on the DelayedScanner itself.
                delayedScanner.delegate.start(scanCallback, scanSettings, filters, discoveryUrgency);
                break;
            }
            default: {
                ThrottledScanner throttledScanner = (ThrottledScanner) this.first;
                ScanCallback scanCallback = (ScanCallback) this.second;
                ScanSettings scanSettings = (ScanSettings) this.third;
                List filters = (List) this.fourth;
                DiscoveryUrgency discoveryUrgency = (DiscoveryUrgency) this.fifth;
                androidx.camera.core.d_2.l(throttledScanner, "this$0");
                androidx.camera.core.d_2.l(scanCallback, "$callback");
                androidx.camera.core.d_2.l(scanSettings, "$settings");
                androidx.camera.core.d_2.l(filters, "$filters");
                androidx.camera.core.d_2.l(discoveryUrgency, "$urgency");
                // Unlike operation 2, start is called on the ThrottledScanner itself rather than
                // on a delegate.
                throttledScanner.start(scanCallback, scanSettings, filters, discoveryUrgency);
                break;
            }
        }
    }
}
