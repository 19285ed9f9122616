/*
 * Provides the single ObjectEncoder for MessageTypeY and, at class load, registers tags 1 to 3
 * with DigestRegistrar.addProperty. Each tag is paired with zzah.DEFAULT and a newly created empty
 * HashMap. encode casts its untyped arguments to MessageTypeY and ObjectEncoderContext.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.DigestRegistrar;

public final class EncoderConfigSix implements ObjectEncoder {
    public static final EncoderConfigSix INSTANCE = new EncoderConfigSix();

    // Protobuf tag properties of the encoded fields
    static {
        // Each call passes the annotation and its map twice, and no map is reused across tags.
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, zzah.DEFAULT);
        HashMap properties1 = new HashMap<>();
        DigestRegistrar.addProperty(tag1, properties1, tag1, properties1);
        ProtobufAnnotation tag2 = new ProtobufAnnotation(2, zzah.DEFAULT);
        HashMap properties2 = new HashMap<>();
        DigestRegistrar.addProperty(tag2, properties2, tag2, properties2);
        ProtobufAnnotation tag3 = new ProtobufAnnotation(3, zzah.DEFAULT);
        HashMap properties3 = new HashMap<>();
        DigestRegistrar.addProperty(tag3, properties3, tag3, properties3);
    }

    /**
     * The first argument must be a MessageTypeY and the second an ObjectEncoderContext.
     */
    @Override // app.encoding.ObjectEncoder
    public final void encode(Object object, Object context) {
        MessageTypeY message = (MessageTypeY) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
