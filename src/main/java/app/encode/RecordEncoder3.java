/*
 * Encodes RecordType27 values through the ObjectEncoder interface, reached through a single
 * INSTANCE. On class load, the static block makes four ProtobufAnnotation objects numbered 1 to 4,
 * all with zzah.DEFAULT. It passes each, with its own new HashMap, to a_2.j.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;

public final class RecordEncoder3 implements ObjectEncoder {
    public static final RecordEncoder3 INSTANCE = new RecordEncoder3();

    @Override // app.encoding.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // obj must be a RecordType27 and obj2 an ObjectEncoderContext, or the cast throws
        // ClassCastException.
        RecordType27 recordType27 = (RecordType27) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        zzah intEncoding = zzah.DEFAULT;
        // Each of the four numbers gets a separate map, so entries added for one cannot appear
        // under another.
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
    }
}
