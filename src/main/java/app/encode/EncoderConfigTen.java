/*
 * Single ObjectEncoder for MarkerH. On class load it registers only tag 1, with zzah.DEFAULT and
 * an empty HashMap, via DigestRegistrar.addProperty.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.DigestRegistrar;

public final class EncoderConfigTen implements ObjectEncoder {
    public static final EncoderConfigTen INSTANCE = new EncoderConfigTen();

    // Protobuf tag property of the encoded field
    static {
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, zzah.DEFAULT);
        HashMap properties1 = new HashMap<>();
        DigestRegistrar.addProperty(tag1, properties1, tag1, properties1);
    }

    /**
     * The first argument must be a MarkerH and the second an ObjectEncoderContext, or the cast
     * throws ClassCastException.
     */
    @Override // app.encoding.ObjectEncoder
    public final void encode(Object object, Object context) {
        MarkerH marker = (MarkerH) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
