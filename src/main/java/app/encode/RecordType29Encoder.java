/*
 * Holds the single shared ObjectEncoder for RecordType29 values. Its class initializer prepares
 * ten ProtobufAnnotation field tags, numbered 1 to 10, each with zzah.DEFAULT, in ascending order
 * with one call per tag.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

public final class RecordType29Encoder implements ObjectEncoder {

    /**
     * Built before the static block runs, because static initializers execute in source order.
     */
    public static final RecordType29Encoder INSTANCE = new RecordType29Encoder();

    // Passes each field tag with an empty map to a_2.j; the results are not kept.
    static {
        // If any call in this block throws, class initialization fails and every later use of the
        // class fails too, so later tags are never reached.
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, zzah.DEFAULT);
        HashMap map1 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(tag1, map1, tag1, map1);
        ProtobufAnnotation tag2 = new ProtobufAnnotation(2, zzah.DEFAULT);
        HashMap map2 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(tag2, map2, tag2, map2);
        ProtobufAnnotation tag3 = new ProtobufAnnotation(3, zzah.DEFAULT);
        HashMap map3 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(tag3, map3, tag3, map3);
        ProtobufAnnotation tag4 = new ProtobufAnnotation(4, zzah.DEFAULT);
        HashMap map4 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(tag4, map4, tag4, map4);
        // Each tag gets its own new HashMap, so no map instance is shared between tags.
        ProtobufAnnotation tag5 = new ProtobufAnnotation(5, zzah.DEFAULT);
        HashMap map5 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(tag5, map5, tag5, map5);
        ProtobufAnnotation tag6 = new ProtobufAnnotation(6, zzah.DEFAULT);
        HashMap map6 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(tag6, map6, tag6, map6);
        ProtobufAnnotation tag7 = new ProtobufAnnotation(7, zzah.DEFAULT);
        HashMap map7 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(tag7, map7, tag7, map7);
        // The same tag object and map fill both argument pairs of each call.
        ProtobufAnnotation tag8 = new ProtobufAnnotation(8, zzah.DEFAULT);
        HashMap map8 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(tag8, map8, tag8, map8);
        ProtobufAnnotation tag9 = new ProtobufAnnotation(9, zzah.DEFAULT);
        HashMap map9 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(tag9, map9, tag9, map9);
        // Tag 10 is the last, so the numbering runs from 1 to 10 with no gaps. A new field would
        // take the next number and follow the same three-line pattern.
        ProtobufAnnotation tag10 = new ProtobufAnnotation(10, zzah.DEFAULT);
        HashMap map10 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.j(tag10, map10, tag10, map10);
    }

    @Override
    public final void encode(java.lang.Object object, java.lang.Object object2) {
        // These casts throw ClassCastException for other runtime types, while null passes both
        // unchanged.
        RecordType29 record = (RecordType29) object;
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }
}
