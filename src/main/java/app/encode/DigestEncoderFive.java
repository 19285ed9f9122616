/*
 * Supplies an ObjectEncoder for EmptyRecordW8 values through a shared INSTANCE. Loading the class
 * runs a static block that goes through field numbers 1 to 5 in order. For each number it pairs a
 * ProtobufAnnotation holding that number and zzah.DEFAULT with a new HashMap and passes both to
 * a_2.j.
 */
package app.encode;


import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class DigestEncoderFive implements ObjectEncoder {
    /**
     * Assigned before the static block runs, because static initializers execute in source order.
     */
    public static final DigestEncoderFive INSTANCE = new DigestEncoderFive();

    static {
        // Each of the five steps builds its own annotation and map, so no map is shared between
        // field numbers; field 3, for example, gets ProtobufAnnotation(3, zzah.DEFAULT) and map5.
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
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // These casts make an argument of any other type fail with ClassCastException.
        EmptyRecordW8 emptyRecordW8 = (EmptyRecordW8) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
