/*
 * Provides the ObjectEncoder for LabelEvent values as one shared instance. Class loading triggers
 * the static block, which builds five descriptors for tags 1 to 5 in order, and encode casts the
 * value to LabelEvent and the context to ObjectEncoderContext.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;

public final class LabelEventEncoder implements ObjectEncoder {
    /**
     * The class holds no instance fields, so this single object carries no per-call data.
     */
    public static final LabelEventEncoder INSTANCE = new LabelEventEncoder();

    static {
        // One field descriptor per protobuf tag.
        ProtobufAnnotation field1 = new ProtobufAnnotation(1, zzah.DEFAULT);
        HashMap map1 = new HashMap<>();
        // Both argument pairs of build get the same annotation and map.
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
        ProtobufAnnotation field5 = new ProtobufAnnotation(5, zzah.DEFAULT);
        HashMap map5 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field5, map5, field5, map5);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        LabelEvent labelEvent = (LabelEvent) obj;
        // A null context passes this cast; any other type throws ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
