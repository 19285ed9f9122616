/*
 * Provides the ObjectEncoder for TraceEvent values as a single shared instance. Class
 * initialisation runs the static block once, building seven descriptors for tags 1 through 7 from
 * fresh ProtobufAnnotation objects and separate HashMaps. encode casts its first argument to
 * TraceEvent and its second to ObjectEncoderContext.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;

public final class TraceEventEncoder implements ObjectEncoder {
    /**
     * The encoder keeps no instance fields, so this one object carries no per-call state.
     */
    public static final TraceEventEncoder INSTANCE = new TraceEventEncoder();

    static {
        // One field descriptor per protobuf tag.
        ProtobufAnnotation field1 = new ProtobufAnnotation(1, zzah.DEFAULT);
        // A new map for each tag means no two tags share a map.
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
        ProtobufAnnotation field5 = new ProtobufAnnotation(5, zzah.DEFAULT);
        HashMap map5 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field5, map5, field5, map5);
        ProtobufAnnotation field6 = new ProtobufAnnotation(6, zzah.DEFAULT);
        HashMap map6 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field6, map6, field6, map6);
        // Tag 7 closes the sequence, which has no gaps or repeats.
        ProtobufAnnotation field7 = new ProtobufAnnotation(7, zzah.DEFAULT);
        HashMap map7 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field7, map7, field7, map7);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Throws ClassCastException for any non-TraceEvent argument; null passes the cast.
        TraceEvent traceEvent = (TraceEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
