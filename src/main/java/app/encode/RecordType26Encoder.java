/*
 * Holds the single shared ObjectEncoder for RecordType26 values. Its class initializer prepares
 * ProtobufAnnotation field tags 1 to 3, each with zzah.DEFAULT.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

public final class RecordType26Encoder implements ObjectEncoder {

    /**
     * Built before the static block runs, because static initializers execute in source order.
     */
    public static final RecordType26Encoder INSTANCE = new RecordType26Encoder();

    // Passes each field tag with an empty map to a_2.j; the results are not kept.
    static {
        // If any call in this block throws, class initialization fails and every later use of the
        // class fails too.
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, zzah.DEFAULT);
        HashMap map1 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(tag1, map1, tag1, map1);
        ProtobufAnnotation tag2 = new ProtobufAnnotation(2, zzah.DEFAULT);
        HashMap map2 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(tag2, map2, tag2, map2);
        ProtobufAnnotation tag3 = new ProtobufAnnotation(3, zzah.DEFAULT);
        HashMap map3 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(tag3, map3, tag3, map3);
    }

    @Override
    public final void encode(java.lang.Object object, java.lang.Object object2) {
        // These casts throw ClassCastException for other runtime types, while null passes both
        // unchanged.
        RecordType26 record = (RecordType26) object;
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }
}
