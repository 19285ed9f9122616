/*
 * Encodes RecordType50 values through the ObjectEncoder interface and is reached through one
 * shared INSTANCE. Its static block runs once when the class loads. It builds seven
 * ProtobufAnnotation objects numbered 1 to 7, each with the zzah.DEFAULT int encoding, and passes
 * each one with its own new HashMap to a_2.j. encode takes the record as obj and an
 * ObjectEncoderContext as obj2.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;

public final class RecordEncoder0 implements ObjectEncoder {
    /**
     * Static initialisers run in textual order, so this instance exists before the annotation
     * block below runs.
     */
    public static final RecordEncoder0 INSTANCE = new RecordEncoder0();

    @Override // app.encoding.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // Both casts throw ClassCastException if the arguments are of other types or are swapped,
        // so callers must pass the record first and the context second.
        RecordType50 recordType50 = (RecordType50) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        zzah intEncoding = zzah.DEFAULT;
        // Numbers rise one per step from 1 to 7, and each gets a fresh map, so no two annotations
        // share a map.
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
        zzah intEncoding7 = zzah.DEFAULT;
        ProtobufAnnotation annotation7 = new ProtobufAnnotation(7, intEncoding7);
        HashMap map7 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(annotation7, map7, annotation7, map7);
    }
}
