/*
 * Declares an empty final class holding no fields or methods.
 */
package app.barcode;

public final class ScanConstantsA {
}
