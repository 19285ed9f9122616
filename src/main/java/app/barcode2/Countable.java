/*
 * Single-method interface through which an object reports an int count.
 */
package app.barcode2;

public interface Countable {
    int count();
}
