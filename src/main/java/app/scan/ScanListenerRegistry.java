package app.scan;

import androidx.camera.core.ImageAnalysis;

/**
 * An ImageAnalysis.Analyzer that also accepts ScanResultListener registrations and removals.
 */
public interface ScanListenerRegistry extends ImageAnalysis.Analyzer {
    void addListener(ScanResultListener listener);

    void removeListener(ScanResultListener listener);
}
