/*
 * Declares an empty final class without any members.
 */
package app.barcode;

public final class ScanConstantsB {
}
