/*
 * Thin scanning abstraction over the Android LE scan API, with checks for whether an adapter
 * exists and whether it is enabled.
 */
package app.ble;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import java.util.List;

public interface BluetoothScanner {

    void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback);

    void stopScan(ScanCallback callback);

    boolean isEnabled();

    boolean hasAdapter();
}
