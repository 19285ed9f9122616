/*
 * Provides the ObjectEncoder for TextEvent values through one shared INSTANCE. When the class
 * loads, its static block builds seven descriptors for tags 1 to 7, each pairing a new
 * ProtobufAnnotation with its own HashMap, and encode casts its two Object arguments to TextEvent
 * and ObjectEncoderContext.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;

public final class TextEventEncoder implements ObjectEncoder {
    /**
     * Assigned ahead of the static block, because static initializers run in textual order.
     */
    public static final TextEventEncoder INSTANCE = new TextEventEncoder();

    static {
        // One field descriptor per protobuf tag.
        ProtobufAnnotation field1 = new ProtobufAnnotation(1, zzah.DEFAULT);
        HashMap map1 = new HashMap<>();
        // Both argument pairs of build receive this same annotation and map.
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
        ProtobufAnnotation field6 = new ProtobufAnnotation(6, zzah.DEFAULT);
        HashMap map6 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field6, map6, field6, map6);
        // Tag 7 is the last, and the tags run from 1 without gaps.
        ProtobufAnnotation field7 = new ProtobufAnnotation(7, zzah.DEFAULT);
        HashMap map7 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field7, map7, field7, map7);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null argument passes; any other non-TextEvent type throws ClassCastException.
        TextEvent textEvent = (TextEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
