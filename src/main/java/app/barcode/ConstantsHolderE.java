/*
 * Declares an empty final class with no fields or methods.
 */
package app.barcode;

public final class ConstantsHolderE {}
