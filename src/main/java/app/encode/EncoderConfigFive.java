/*
 * Provides the single ObjectEncoder instance for MarkerL values and, during class initialization,
 * registers tags 1 to 5 with DigestRegistrar.addProperty. Each tag carries zzah.DEFAULT and its
 * own empty HashMap. encode takes the value and an ObjectEncoderContext as untyped Objects and
 * casts them.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.DigestRegistrar;

public final class EncoderConfigFive implements ObjectEncoder {
    /**
     * Created before the static block runs, because field initializers and static blocks execute
     * in source order.
     */
    public static final EncoderConfigFive INSTANCE = new EncoderConfigFive();

    // Protobuf tag properties of the encoded fields
    static {
        // Tags are numbered consecutively from 1, and each gets a separate HashMap, so the maps
        // never alias one another.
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
    }

    /**
     * Passing anything but a MarkerL first, or a non-ObjectEncoderContext second, throws
     * ClassCastException.
     */
    @Override // app.encoding.ObjectEncoder
    public final void encode(Object object, Object context) {
        MarkerL marker = (MarkerL) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
