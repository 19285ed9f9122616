/*
 * Pairs a BarcodeDetectorFactory with the d_2 dependency; DetectorComponent resolves both
 * together.
 */
package barcode.scanning;

public final class DetectorHolder {
    public final BarcodeDetectorFactory factory;

    public final com.google.mlkit.common.sdkinternal.d_2 sdkDependency;

    public DetectorHolder(BarcodeDetectorFactory factory, com.google.mlkit.common.sdkinternal.d_2 sdkDependency) {
        this.factory = factory;
        this.sdkDependency = sdkDependency;
    }
}
