/*
 * Holds the single shared ObjectEncoder for RecordType16 values. Its class initializer prepares
 * ProtobufAnnotation field tags 1 and 2 with zzah.DEFAULT.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

public final class RecordType16Encoder implements ObjectEncoder {

    /**
     * Built before the static block runs, because static initializers execute in source order.
     */
    public static final RecordType16Encoder INSTANCE = new RecordType16Encoder();

    // Passes each field tag with an empty map to a_2.j; the results are not kept.
    static {
        // If either call throws, class initialization fails and later uses of the class fail too.
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, zzah.DEFAULT);
        HashMap map1 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(tag1, map1, tag1, map1);
        ProtobufAnnotation tag2 = new ProtobufAnnotation(2, zzah.DEFAULT);
        HashMap map2 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(tag2, map2, tag2, map2);
    }

    @Override
    public final void encode(java.lang.Object object, java.lang.Object object2) {
        // These casts throw ClassCastException for other runtime types, while null passes both
        // unchanged.
        RecordType16 record = (RecordType16) object;
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }
}
