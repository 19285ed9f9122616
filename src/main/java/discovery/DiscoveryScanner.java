/*
 * Starts and stops LE scans keyed by their ScanCallback: stop expects the same callback object
 * that was passed to start.
 */
package discovery;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import com.rensabex.masterconnect.obdazo.internal.discovery.DiscoveryUrgency;

import java.util.List;

public interface DiscoveryScanner {
    void start(ScanCallback callback, ScanSettings settings, List<ScanFilter> filters, DiscoveryUrgency urgency);

    void stop(ScanCallback callback);
}
