/*
 * Interface for types that expose a single int through getValue.
 */
package app.barcode;

public interface ValueCarrier {
    int getValue();
}
