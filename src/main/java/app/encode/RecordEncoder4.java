/*
 * Encodes RecordType8 values via ObjectEncoder, using a shared INSTANCE. Its static block builds
 * one ProtobufAnnotation, numbered 1 with zzah.DEFAULT.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;

public final class RecordEncoder4 implements ObjectEncoder {
    public static final RecordEncoder4 INSTANCE = new RecordEncoder4();

    @Override // app.encoding.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        RecordType8 recordType8 = (RecordType8) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        zzah intEncoding = zzah.DEFAULT;
        // The single annotation and its new HashMap go to a_2.j.
        ProtobufAnnotation annotation = new ProtobufAnnotation(1, intEncoding);
        HashMap map = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(annotation, map, annotation, map);
    }
}
