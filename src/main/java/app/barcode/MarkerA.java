/*
 * Empty final class with no members beyond the default constructor.
 */
package app.barcode;

public final class MarkerA {}
