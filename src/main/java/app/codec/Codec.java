/*
 * Declares a pair of byte-array transforms, encode and decode, for implementations to supply.
 */
package app.codec;

public interface Codec {

    byte[] encode(byte[] bytes);

    byte[] decode(byte[] bytes);
}
