/*
 * Registers tag annotations 1 to 10 and exposes one shared ObjectEncoder for MessageTypeE
 * messages. On first class initialization, the static block pairs each tag with zzah.DEFAULT and a
 * fresh empty HashMap, then passes each pair to DigestRegistrar.addProperty. encode receives the
 * message and an ObjectEncoderContext as plain Objects and casts both before use.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.DigestRegistrar;

public final class EncoderConfigEight implements ObjectEncoder {
    /**
     * Java runs static initializers in textual order, so this instance is built before the tag
     * registrations below run.
     */
    public static final EncoderConfigEight INSTANCE = new EncoderConfigEight();

    // Protobuf tag properties of the encoded fields
    static {
        // Every block follows one pattern: a numbered annotation, a new empty map, and one
        // addProperty call that receives that annotation and map twice. Because of this, no map is
        // shared between tags, and the tags run 1 to 10 with no gaps.
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, zzah.DEFAULT);
        HashMap properties1 = new HashMap<>();
        DigestRegistrar.addProperty(tag1, properties1, tag1, properties1);
        ProtobufAnnotation tag2 = new ProtobufAnnotation(2, zzah.DEFAULT);
        HashMap properties2 = new HashMap<>();
        DigestRegistrar.addProperty(tag2, properties2, tag2, properties2);
        ProtobufAnnotation tag3 = new ProtobufAnnotation(3, zzah.DEFAULT);
        HashMap properties3 = new HashMap<>();
        DigestRegistrar.addProperty(tag3, properties3, tag3, properties3);
        ProtobufAnnotation tag4 = new ProtobufAnnotation(4, zzah.DEFAULT);
        HashMap properties4 = new HashMap<>();
        DigestRegistrar.addProperty(tag4, properties4, tag4, properties4);
        ProtobufAnnotation tag5 = new ProtobufAnnotation(5, zzah.DEFAULT);
        HashMap properties5 = new HashMap<>();
        DigestRegistrar.addProperty(tag5, properties5, tag5, properties5);
        ProtobufAnnotation tag6 = new ProtobufAnnotation(6, zzah.DEFAULT);
        HashMap properties6 = new HashMap<>();
        DigestRegistrar.addProperty(tag6, properties6, tag6, properties6);
        ProtobufAnnotation tag7 = new ProtobufAnnotation(7, zzah.DEFAULT);
        HashMap properties7 = new HashMap<>();
        DigestRegistrar.addProperty(tag7, properties7, tag7, properties7);
        ProtobufAnnotation tag8 = new ProtobufAnnotation(8, zzah.DEFAULT);
        HashMap properties8 = new HashMap<>();
        DigestRegistrar.addProperty(tag8, properties8, tag8, properties8);
        ProtobufAnnotation tag9 = new ProtobufAnnotation(9, zzah.DEFAULT);
        HashMap properties9 = new HashMap<>();
        DigestRegistrar.addProperty(tag9, properties9, tag9, properties9);
        ProtobufAnnotation tag10 = new ProtobufAnnotation(10, zzah.DEFAULT);
        HashMap properties10 = new HashMap<>();
        DigestRegistrar.addProperty(tag10, properties10, tag10, properties10);
    }

    /**
     * Callers must pass a MessageTypeE and an ObjectEncoderContext. Any other type fails its cast
     * with ClassCastException, while a null passes both casts.
     */
    @Override // app.encoding.ObjectEncoder
    public final void encode(Object object, Object context) {
        MessageTypeE message = (MessageTypeE) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
