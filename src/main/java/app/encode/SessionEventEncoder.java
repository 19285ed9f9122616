/*
 * Provides the ObjectEncoder for SessionEvent values as one shared instance, with descriptors for
 * tags 1 and 2 built once at class load.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;

public final class SessionEventEncoder implements ObjectEncoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

    static {
        // One field descriptor per protobuf tag.
        ProtobufAnnotation field1 = new ProtobufAnnotation(1, zzah.DEFAULT);
        HashMap map1 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field1, map1, field1, map1);
        ProtobufAnnotation field2 = new ProtobufAnnotation(2, zzah.DEFAULT);
        HashMap map2 = new HashMap<>();
        // The same annotation and map go into both argument pairs of build.
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field2, map2, field2, map2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A non-SessionEvent argument throws ClassCastException here; null passes the cast.
        SessionEvent sessionEvent = (SessionEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
