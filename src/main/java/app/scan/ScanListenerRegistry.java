package app.scan;

import androidx.camera.core.y_2;

/**
 * A y_2.a_2 that also accepts ScanResultListener registrations and removals.
 */
public interface ScanListenerRegistry extends y_2.a_2 {
    void addListener(ScanResultListener listener);

    void removeListener(ScanResultListener listener);
}
