/*
 * Empty final class with no fields or methods of its own.
 */
package app.barcode;

public final class EmptyConfig2 {
}
