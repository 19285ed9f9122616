/*
 * Encodes RecordType57 values through the ObjectEncoder interface and is reached through a single
 * shared INSTANCE. When the class loads, the static block builds six ProtobufAnnotation objects
 * numbered 1 to 6, each using zzah.DEFAULT. It hands each to a_2.j together with its own new
 * HashMap, passing the pair twice.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;

public final class RecordEncoder1 implements ObjectEncoder {
    /**
     * Created before the static block because static initialisers run top to bottom.
     */
    public static final RecordEncoder1 INSTANCE = new RecordEncoder1();

    @Override // app.encoding.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // A non-RecordType57 first argument or a non-context second argument throws
        // ClassCastException here.
        RecordType57 recordType57 = (RecordType57) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        zzah intEncoding = zzah.DEFAULT;
        // Each number from 1 to 6 gets its own map, so the annotations never share state.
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
        zzah intEncoding6 = zzah.DEFAULT;
        ProtobufAnnotation annotation6 = new ProtobufAnnotation(6, intEncoding6);
        HashMap map6 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(annotation6, map6, annotation6, map6);
    }
}
