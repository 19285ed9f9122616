/*
 * Provides the ObjectEncoder for FaceEvent values through the single INSTANCE field. Loading the
 * class builds descriptors for tags 1 to 4 in ascending order, and encode then casts its arguments
 * to FaceEvent and ObjectEncoderContext.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;

public final class FaceEventEncoder implements ObjectEncoder {
    public static final FaceEventEncoder INSTANCE = new FaceEventEncoder();

    static {
        // One field descriptor per protobuf tag.
        ProtobufAnnotation field1 = new ProtobufAnnotation(1, zzah.DEFAULT);
        HashMap map1 = new HashMap<>();
        // The same annotation and map fill both argument pairs of build, so both slots get
        // identical objects.
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field1, map1, field1, map1);
        ProtobufAnnotation field2 = new ProtobufAnnotation(2, zzah.DEFAULT);
        HashMap map2 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field2, map2, field2, map2);
        ProtobufAnnotation field3 = new ProtobufAnnotation(3, zzah.DEFAULT);
        HashMap map3 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field3, map3, field3, map3);
        ProtobufAnnotation field4 = new ProtobufAnnotation(4, zzah.DEFAULT);
        HashMap map4 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field4, map4, field4, map4);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        FaceEvent faceEvent = (FaceEvent) obj;
        // The context arrives as a plain Object and must be an ObjectEncoderContext or null.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
