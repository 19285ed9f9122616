/*
 * Single ObjectEncoder instance for MessageTypeDEight. Class initialization registers tags 1 and 2
 * with zzah.DEFAULT, each with its own empty HashMap, via DigestRegistrar.addProperty.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.DigestRegistrar;

public final class EncoderConfigFourteen implements ObjectEncoder {
    public static final EncoderConfigFourteen INSTANCE = new EncoderConfigFourteen();

    // Protobuf tag properties of the encoded fields
    static {
        // Both tags follow the same three-step pattern, and neither shares a map.
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, zzah.DEFAULT);
        HashMap properties1 = new HashMap<>();
        DigestRegistrar.addProperty(tag1, properties1, tag1, properties1);
        ProtobufAnnotation tag2 = new ProtobufAnnotation(2, zzah.DEFAULT);
        HashMap properties2 = new HashMap<>();
        DigestRegistrar.addProperty(tag2, properties2, tag2, properties2);
    }

    /**
     * The arguments must be a MessageTypeDEight and an ObjectEncoderContext, in that order.
     */
    @Override // app.encoding.ObjectEncoder
    public final void encode(Object object, Object context) {
        MessageTypeDEight message = (MessageTypeDEight) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
