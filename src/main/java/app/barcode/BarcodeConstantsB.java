/*
 * Declares an empty final class with no members at all.
 */
package app.barcode;

public final class BarcodeConstantsB {
}
