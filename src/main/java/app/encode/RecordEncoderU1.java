/*
 * Encodes MarkerF values via ObjectEncoder through one INSTANCE. The static block builds
 * ProtobufAnnotation objects numbered 1 and 2, each with zzah.DEFAULT, and passes each one to
 * a_2.j.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;

public final class RecordEncoderU1 implements ObjectEncoder {
    public static final RecordEncoderU1 INSTANCE = new RecordEncoderU1();

    @Override // app.encoding.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // If obj is not a MarkerF, the cast throws ClassCastException.
        MarkerF markerF = (MarkerF) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        zzah intEncoding = zzah.DEFAULT;
        // Numbers 1 and 2 each pair with their own new map.
        ProtobufAnnotation annotation = new ProtobufAnnotation(1, intEncoding);
        HashMap map = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(annotation, map, annotation, map);
        zzah intEncoding2 = zzah.DEFAULT;
        ProtobufAnnotation annotation2 = new ProtobufAnnotation(2, intEncoding2);
        HashMap map2 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(annotation2, map2, annotation2, map2);
    }
}
