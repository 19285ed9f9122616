/*
 * Encodes RecordType70 values through the ObjectEncoder interface, reached through a single shared
 * INSTANCE. When the class loads, its static block builds five ProtobufAnnotation objects numbered
 * 1 to 5, each with zzah.DEFAULT. It hands each to a_2.j together with a new HashMap.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;

public final class RecordEncoderS3 implements ObjectEncoder {
    /**
     * Static initialisers run in order, so this instance exists before the annotations are built.
     */
    public static final RecordEncoderS3 INSTANCE = new RecordEncoderS3();

    @Override // app.encoding.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // Wrong argument types or a swapped argument order throw ClassCastException at these
        // casts.
        RecordType70 recordType70 = (RecordType70) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        zzah intEncoding = zzah.DEFAULT;
        // Each number from 1 to 5 gets its own map, so no map is shared.
        ProtobufAnnotation annotation = new ProtobufAnnotation(1, intEncoding);
        HashMap map = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(annotation, map, annotation, map);
        zzah intEncoding2 = zzah.DEFAULT;
        ProtobufAnnotation annotation2 = new ProtobufAnnotation(2, intEncoding2);
        HashMap map2 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(annotation2, map2, annotation2, map2);
        zzah intEncoding3 = zzah.DEFAULT;
        ProtobufAnnotation annotation3 = new ProtobufAnnotation(3, intEncoding3);
        HashMap map3 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(annotation3, map3, annotation3, map3);
        zzah intEncoding4 = zzah.DEFAULT;
        ProtobufAnnotation annotation4 = new ProtobufAnnotation(4, intEncoding4);
        HashMap map4 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(annotation4, map4, annotation4, map4);
        zzah intEncoding5 = zzah.DEFAULT;
        ProtobufAnnotation annotation5 = new ProtobufAnnotation(5, intEncoding5);
        HashMap map5 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(annotation5, map5, annotation5, map5);
    }
}
