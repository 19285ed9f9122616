/*
 * Provides the ObjectEncoder for HashKeyA values as a single shared instance. When the class
 * loads, its static block builds descriptors for tags 1 to 3, and encode casts its two untyped
 * arguments to HashKeyA and ObjectEncoderContext.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;

public final class BarcodeEventEncoder implements ObjectEncoder {
    /**
     * Assigned before the static block runs, because Java runs static initializers in textual
     * order.
     */
    public static final BarcodeEventEncoder INSTANCE = new BarcodeEventEncoder();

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
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        HashKeyA hashKeyA = (HashKeyA) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
