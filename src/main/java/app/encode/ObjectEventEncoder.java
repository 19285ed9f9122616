/*
 * Provides the ObjectEncoder for ObjectEvent values through one shared INSTANCE. At class load the
 * static block builds nine descriptors, tags 1 through 9, each from a new ProtobufAnnotation with
 * zzah.DEFAULT and a HashMap of its own. The encode method takes both arguments as Object and
 * casts them to ObjectEvent and ObjectEncoderContext.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;

public final class ObjectEventEncoder implements ObjectEncoder {
    /**
     * Assigned before the static block runs, because static initializers run in source order.
     */
    public static final ObjectEventEncoder INSTANCE = new ObjectEventEncoder();

    static {
        // One field descriptor per protobuf tag.
        ProtobufAnnotation field1 = new ProtobufAnnotation(1, zzah.DEFAULT);
        HashMap map1 = new HashMap<>();
        // Each call passes the annotation and map as both argument pairs, so the two slots hold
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
        ProtobufAnnotation field5 = new ProtobufAnnotation(5, zzah.DEFAULT);
        HashMap map5 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field5, map5, field5, map5);
        ProtobufAnnotation field6 = new ProtobufAnnotation(6, zzah.DEFAULT);
        HashMap map6 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field6, map6, field6, map6);
        ProtobufAnnotation field7 = new ProtobufAnnotation(7, zzah.DEFAULT);
        HashMap map7 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field7, map7, field7, map7);
        ProtobufAnnotation field8 = new ProtobufAnnotation(8, zzah.DEFAULT);
        HashMap map8 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field8, map8, field8, map8);
        // Tag 9 ends the sequence, and the tags run from 1 with no gaps or repeats.
        ProtobufAnnotation field9 = new ProtobufAnnotation(9, zzah.DEFAULT);
        HashMap map9 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field9, map9, field9, map9);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null argument passes the cast; any other non-ObjectEvent type throws
        // ClassCastException.
        ObjectEvent objectEvent = (ObjectEvent) obj;
        // The context must likewise be an ObjectEncoderContext or null.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
