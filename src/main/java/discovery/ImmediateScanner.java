/*
 * Passes start and stop straight to a BluetoothScanner and logs each call together with its
 * callback, with no delay, tracking or sharing of scans.
 */
package discovery;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import app.ble.BluetoothScanner;
import app.ble.Logger;

import com.rensabex.masterconnect.obdazo.internal.discovery.DiscoveryUrgency;

import java.util.List;

public final class ImmediateScanner implements DiscoveryScanner {
    public final BluetoothScanner scanner;
    public final Logger logger;

    public ImmediateScanner(BluetoothScanner scanner, Logger logger) {
        this.scanner = scanner;
        this.logger = logger;
    }

    @Override
    public final void start(ScanCallback callback, ScanSettings settings, List<ScanFilter> filters,
            DiscoveryUrgency urgency) {
        logger.d("Starting new discovery scan " + callback + ".");
        // urgency is ignored. The scan starts at once with the callback that stop later receives.
        scanner.startScan(filters, settings, callback);
    }

    @Override
    public final void stop(ScanCallback callback) {
        logger.d("Stopping a discovery scan " + callback);
        scanner.stopScan(callback);
    }
}
