package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

/**
 * Singleton encoder for RecordType15, which has one field tag.
 */
public final class RecordType15Encoder implements ObjectEncoder {

    /**
     * Assigned before the static block runs, in textual order.
     */
    public static final RecordType15Encoder INSTANCE = new RecordType15Encoder();

    // Passes the field tag with an empty map to a_2.j; the result is not kept.
    static {
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, zzah.DEFAULT);
        HashMap map1 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(tag1, map1, tag1, map1);
    }

    @Override
    public final void encode(java.lang.Object object, java.lang.Object object2) {
        // Throws ClassCastException unless given a RecordType15 and an ObjectEncoderContext.
        RecordType15 record = (RecordType15) object;
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }
}
