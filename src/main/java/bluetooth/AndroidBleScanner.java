/*
 * Adapts the platform Bluetooth LE scanner to the app's BluetoothScanner interface, asking the
 * injected BluetoothManager for the adapter on every call instead of keeping a reference. Scans
 * are started and stopped through the adapter's LE scanner. When the adapter or the scanner is
 * missing, the scan callback is told, and nothing is thrown.
 */
package bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import androidx.camera.core.d_2;

import app.ble.BluetoothScanner;

import java.util.List;

import kotlin.Unit;

public final class AndroidBleScanner implements BluetoothScanner {

    public final BluetoothManager bluetoothManager;

    public AndroidBleScanner(BluetoothManager bluetoothManager) {
        this.bluetoothManager = bluetoothManager;
    }

    @Override
    public final boolean isEnabled() {
        // A null adapter means the device has no Bluetooth hardware, so it counts as disabled.
        BluetoothAdapter adapter = this.bluetoothManager.getAdapter();
        if (adapter == null) {
            return false;
        }
        return adapter.isEnabled();
    }

    @Override
    public final boolean hasAdapter() {
        return this.bluetoothManager.getAdapter() != null;
    }

    @Override
    public final void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
        d_2.l(filters, "filters");
        d_2.l(settings, "settings");
        d_2.l(callback, "callback");
        // Stays null unless the scan was actually handed to the LE scanner, and a null here after
        // the checks triggers the failure report below.
        Unit result = null;
        BluetoothAdapter adapter = this.bluetoothManager.getAdapter();
        if (adapter != null) {
            // getBluetoothLeScanner returns null while Bluetooth is turned off, and this branch
            // skips that case.
            BluetoothLeScanner bluetoothLeScanner = adapter.getBluetoothLeScanner();
            if (bluetoothLeScanner != null) {
                bluetoothLeScanner.startScan(filters, settings, callback);
                result = Unit.INSTANCE;
            }
        }
        if (result == null) {
            // Both the missing-adapter and the missing-scanner cases end here, so the callback
            // hears about the failure instead of the call returning silently.
            callback.onScanFailed(ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED);
        }
    }

    @Override
    public final void stopScan(ScanCallback callback) {
        d_2.l(callback, "callback");
        BluetoothAdapter adapter = this.bluetoothManager.getAdapter();
        if (adapter != null) {
            // With no adapter or no scanner, nothing is stopped and the callback is not notified.
            BluetoothLeScanner bluetoothLeScanner = adapter.getBluetoothLeScanner();
            if (bluetoothLeScanner != null) {
                bluetoothLeScanner.stopScan(callback);
            }
        }
    }
}
