/*
 * Marker interface with no methods; OptionsHolder.build returns it.
 */
package app.barcode;

public interface BarcodeResult {
}
