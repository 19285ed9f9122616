/*
 * Does no scanning at all: start logs the settings it was given and stop logs a line, and neither
 * touches Bluetooth.
 */
package discovery;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import app.ble.Logger;

import com.rensabex.masterconnect.obdazo.internal.discovery.DiscoveryUrgency;

import java.util.List;

import kotlin.NotImplementedError;

public final class MockScanner implements DiscoveryScanner {
    public final Logger logger;

    public MockScanner(Logger logger) {
        this.logger = logger;
        // Each construction logs a NotImplementedError as an error, so every use of this scanner
        // shows up in the error log.
        logger.e(new NotImplementedError());
    }

    @Override
    public final void start(ScanCallback callback, ScanSettings settings, List<ScanFilter> filters,
            DiscoveryUrgency urgency) {
        logger.d("Mock: Starting BLE scan with settings: " + settings + ".");
    }

    @Override
    public final void stop(ScanCallback callback) {
        logger.d("Mock: Stopping BLE scan.");
    }
}
