/*
 * Marker extending Encodable with the same type parameter; it declares no methods.
 */
package app.network;

public interface ResponseEncoder<T> extends Encodable<T> {

}
