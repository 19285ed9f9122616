/*
 * Provides the ObjectEncoder for PoseEvent values through a single shared INSTANCE. Its static
 * block runs once when the class is initialised and builds twelve descriptors, tags 1 through 12
 * in ascending order, each from a fresh ProtobufAnnotation carrying zzah.DEFAULT and its own new
 * HashMap. The encode method receives both arguments as Object and casts the first to PoseEvent
 * and the second to ObjectEncoderContext.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;

public final class PoseEventEncoder implements ObjectEncoder {
    /**
     * Created before the descriptors, since Java runs static initializers in the order they
     * appear, and the encoder has no instance fields to set.
     */
    public static final PoseEventEncoder INSTANCE = new PoseEventEncoder();

    static {
        // One field descriptor per protobuf tag.
        ProtobufAnnotation field1 = new ProtobufAnnotation(1, zzah.DEFAULT);
        // Every tag gets a separate map, so no map is shared between tags.
        HashMap map1 = new HashMap<>();
        // The annotation and map are passed for both argument pairs of build.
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
        ProtobufAnnotation field9 = new ProtobufAnnotation(9, zzah.DEFAULT);
        HashMap map9 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field9, map9, field9, map9);
        ProtobufAnnotation field10 = new ProtobufAnnotation(10, zzah.DEFAULT);
        HashMap map10 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field10, map10, field10, map10);
        ProtobufAnnotation field11 = new ProtobufAnnotation(11, zzah.DEFAULT);
        HashMap map11 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field11, map11, field11, map11);
        // Tag 12 is the last, and the sequence has no gaps or repeated tags.
        ProtobufAnnotation field12 = new ProtobufAnnotation(12, zzah.DEFAULT);
        HashMap map12 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field12, map12, field12, map12);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null argument passes the cast; any other non-PoseEvent object throws
        // ClassCastException.
        PoseEvent poseEvent = (PoseEvent) obj;
        // The context follows the same rule: it must be an ObjectEncoderContext or null.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
