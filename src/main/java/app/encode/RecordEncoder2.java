/*
 * Encodes RecordType56 values via ObjectEncoder through one shared INSTANCE. Its static block
 * builds ProtobufAnnotation objects numbered 1 to 3, each with zzah.DEFAULT and a fresh HashMap,
 * and passes each to a_2.j.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;

public final class RecordEncoder2 implements ObjectEncoder {
    public static final RecordEncoder2 INSTANCE = new RecordEncoder2();

    @Override // app.encoding.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // Casting fails with ClassCastException if obj is not a RecordType56.
        RecordType56 recordType56 = (RecordType56) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        zzah intEncoding = zzah.DEFAULT;
        // Numbers 1, 2 and 3 each pair with their own new map.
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
    }
}
