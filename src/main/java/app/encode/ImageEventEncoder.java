/*
 * Provides the ObjectEncoder for ImageEvent values through a single INSTANCE. At class load the
 * static block builds descriptors for tags 1 through 5, each from a new ProtobufAnnotation and its
 * own HashMap, and encode casts its two Object arguments to ImageEvent and ObjectEncoderContext.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;

public final class ImageEventEncoder implements ObjectEncoder {
    /**
     * Created before the static block runs, because static initializers execute in source order.
     */
    public static final ImageEventEncoder INSTANCE = new ImageEventEncoder();

    static {
        // One field descriptor per protobuf tag.
        ProtobufAnnotation field1 = new ProtobufAnnotation(1, zzah.DEFAULT);
        HashMap map1 = new HashMap<>();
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
        // Tag 5 closes the run, and the tags have no gaps from 1 upward.
        ProtobufAnnotation field5 = new ProtobufAnnotation(5, zzah.DEFAULT);
        HashMap map5 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field5, map5, field5, map5);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A wrong argument type fails here with ClassCastException.
        ImageEvent imageEvent = (ImageEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
