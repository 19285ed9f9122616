/*
 * Supplies an ObjectEncoder for RecordType9 values through a shared INSTANCE. On class load, a
 * static block passes field numbers 1 and 2 to a_2.j in turn. Each number is carried in a
 * ProtobufAnnotation with zzah.DEFAULT and paired with its own new HashMap.
 */
package app.encode;


import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class DigestEncoderTwo implements ObjectEncoder {
    /**
     * Assigned before the static block runs, since static initializers execute in source order.
     */
    public static final DigestEncoderTwo INSTANCE = new DigestEncoderTwo();

    static {
        zzah encoding = zzah.DEFAULT;
        ProtobufAnnotation encodingConfig = new ProtobufAnnotation(1, encoding);
        HashMap map = new HashMap();
        a_2.j(encodingConfig, map, encodingConfig, map);
        zzah encoding2 = zzah.DEFAULT;
        ProtobufAnnotation encodingConfig2 = new ProtobufAnnotation(2, encoding2);
        HashMap map3 = new HashMap();
        a_2.j(encodingConfig2, map3, encodingConfig2, map3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Arguments of other types fail at these casts with ClassCastException.
        RecordType9 recordType9 = (RecordType9) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
