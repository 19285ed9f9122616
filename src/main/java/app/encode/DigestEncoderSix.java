/*
 * Supplies an ObjectEncoder for RecordZ6 values through a shared INSTANCE. On class load, a static
 * block goes through field numbers 1 to 6 in ascending order. For each number it builds a
 * ProtobufAnnotation from that number and zzah.DEFAULT, pairs it with a newly created HashMap, and
 * passes both to a_2.j.
 */
package app.encode;


import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class DigestEncoderSix implements ObjectEncoder {
    /**
     * Assigned before the static block runs, since static initializers execute in the order
     * written.
     */
    public static final DigestEncoderSix INSTANCE = new DigestEncoderSix();

    static {
        // Each of the six field numbers gets a separate annotation and map, so no map is shared;
        // field 6, for instance, uses ProtobufAnnotation(6, zzah.DEFAULT) with map11.
        zzah encoding = zzah.DEFAULT;
        ProtobufAnnotation encodingConfig = new ProtobufAnnotation(1, encoding);
        HashMap map = new HashMap();
        a_2.j(encodingConfig, map, encodingConfig, map);
        zzah encoding2 = zzah.DEFAULT;
        ProtobufAnnotation encodingConfig2 = new ProtobufAnnotation(2, encoding2);
        HashMap map3 = new HashMap();
        a_2.j(encodingConfig2, map3, encodingConfig2, map3);
        zzah encoding3 = zzah.DEFAULT;
        ProtobufAnnotation encodingConfig3 = new ProtobufAnnotation(3, encoding3);
        HashMap map5 = new HashMap();
        a_2.j(encodingConfig3, map5, encodingConfig3, map5);
        zzah encoding4 = zzah.DEFAULT;
        ProtobufAnnotation encodingConfig4 = new ProtobufAnnotation(4, encoding4);
        HashMap map7 = new HashMap();
        a_2.j(encodingConfig4, map7, encodingConfig4, map7);
        zzah encoding5 = zzah.DEFAULT;
        ProtobufAnnotation encodingConfig5 = new ProtobufAnnotation(5, encoding5);
        HashMap map9 = new HashMap();
        a_2.j(encodingConfig5, map9, encodingConfig5, map9);
        zzah encoding6 = zzah.DEFAULT;
        ProtobufAnnotation encodingConfig6 = new ProtobufAnnotation(6, encoding6);
        HashMap map11 = new HashMap();
        a_2.j(encodingConfig6, map11, encodingConfig6, map11);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A value that is not a RecordZ6, or a context that is not an ObjectEncoderContext, fails
        // here with ClassCastException.
        RecordZ6 recordZ6 = (RecordZ6) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
