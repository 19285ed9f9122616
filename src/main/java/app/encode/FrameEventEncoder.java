/*
 * Provides the ObjectEncoder for FrameEvent values as one shared instance whose class-load step
 * builds descriptors for tags 1, 2 and 3.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;

public final class FrameEventEncoder implements ObjectEncoder {
    /**
     * The encoder has no instance fields, so this one object holds no per-call state.
     */
    public static final FrameEventEncoder INSTANCE = new FrameEventEncoder();

    static {
        // One field descriptor per protobuf tag.
        ProtobufAnnotation field1 = new ProtobufAnnotation(1, zzah.DEFAULT);
        HashMap map1 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field1, map1, field1, map1);
        ProtobufAnnotation field2 = new ProtobufAnnotation(2, zzah.DEFAULT);
        HashMap map2 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field2, map2, field2, map2);
        // Tag 3 is the last of this encoder's descriptors.
        ProtobufAnnotation field3 = new ProtobufAnnotation(3, zzah.DEFAULT);
        HashMap map3 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field3, map3, field3, map3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Throws ClassCastException for a non-FrameEvent argument; null passes the cast.
        FrameEvent frameEvent = (FrameEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
