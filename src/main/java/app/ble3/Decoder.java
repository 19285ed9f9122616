/*
 * Turns a raw byte array into a value of type T.
 */
package app.ble3;

public interface Decoder<T> {
    T decode(byte[] raw);
}
