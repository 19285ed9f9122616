/*
 * Empty interface; implementing it adds a type, never any members.
 */
package app.barcode2;

public interface Marker {
}
