/*
 * Encodes MarkerA values through ObjectEncoder via one shared INSTANCE. On class load, the static
 * block builds ProtobufAnnotation objects numbered 1 to 3, each with zzah.DEFAULT, and passes each
 * with its own new HashMap to a_2.j.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;

public final class RecordEncoderT1 implements ObjectEncoder {
    public static final RecordEncoderT1 INSTANCE = new RecordEncoderT1();

    @Override // app.encoding.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // If obj is not a MarkerA, the cast throws ClassCastException.
        MarkerA markerA = (MarkerA) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        zzah intEncoding = zzah.DEFAULT;
        // Each of the three numbers gets a separate map.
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
