/*
 * Encodes EmptyRecordU7 values via ObjectEncoder through a shared INSTANCE. The static block
 * builds one ProtobufAnnotation, numbered 1 with zzah.DEFAULT.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.util.HashMap;

public final class RecordEncoderT3 implements ObjectEncoder {
    public static final RecordEncoderT3 INSTANCE = new RecordEncoderT3();

    @Override // app.encoding.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        EmptyRecordU7 emptyRecordU7 = (EmptyRecordU7) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        zzah intEncoding = zzah.DEFAULT;
        // This one annotation goes to a_2.j with its own new map.
        ProtobufAnnotation annotation = new ProtobufAnnotation(1, intEncoding);
        HashMap map = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(annotation, map, annotation, map);
    }
}
