package encoding;

import app.encoding.ObjectEncoder;
import app.util.CryptoRegistryUtil;

import com.google.firebase.encoders.EncodingException;

// Encoder fallback used for default encoding. Will throw EncodingException for all objects
public final class FallbackEncoder implements ObjectEncoder {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public final void encode(Object obj, final Object ctx) {
        // Always throws, naming the value's canonical class name, which is null for anonymous and
        // local classes.
        throw new EncodingException(CryptoRegistryUtil.newBuilder("Couldn't find encoder for type ").append(
                obj.getClass().getCanonicalName()).toString());
    }
}
