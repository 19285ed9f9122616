/*
 * Decoder that returns the given byte array itself, without copying.
 */
package app.ble3;

import androidx.camera.core.d_2;

public final class RawDecoder implements Decoder<byte[]> {
    @Override
    public byte[] decode(byte[] raw) {
        d_2.l(raw, "raw");
        return raw;
    }
}
