package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

/**
 * Singleton encoder for RecordType36, which has one field tag.
 */
public final class RecordType36Encoder implements ObjectEncoder {

    /**
     * Assigned before the static block runs, in textual order.
     */
    public static final RecordType36Encoder INSTANCE = new RecordType36Encoder();

    // Passes the field tag with an empty map to a_2.j; the result is not kept.
    static {
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, zzah.DEFAULT);
        HashMap map1 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(tag1, map1, tag1, map1);
    }

    @Override
    public final void encode(java.lang.Object object, java.lang.Object object2) {
        // Throws ClassCastException unless given a RecordType36 and an ObjectEncoderContext.
        RecordType36 record = (RecordType36) object;
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }
}
