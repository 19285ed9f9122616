package barcode.scanning;

import com.google.mlkit.common.MlKitException;

import java.util.List;

import app.image.ImageFrame;

/**
 * Modules that plug into {@link BarcodeDetector} to provide barcode detection.
 */
public interface Detector {

    /**
     * Declared to throw MlKitException, so callers must handle a failed check as well as a false
     * result.
     */
    boolean isLoaded() throws MlKitException;

    /**
     * Detects the barcodes in the given {@code image}.
     */
    List detect(ImageFrame image) throws MlKitException;

    void close();
}
