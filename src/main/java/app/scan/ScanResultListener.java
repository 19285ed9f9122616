/*
 * Callback for a scanned string; BarcodeAnalyzer only calls it with a non-null raw value from the
 * first barcode.
 */
package app.scan;

public interface ScanResultListener {
    void onResult(String result);
}
