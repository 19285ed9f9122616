/*
 * Provides the ObjectEncoder for MarkerD values as one shared instance, building descriptors for
 * tags 1 and 2 once when the class loads.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;

public final class ModelEventEncoder implements ObjectEncoder {
    public static final ModelEventEncoder INSTANCE = new ModelEventEncoder();

    static {
        // One field descriptor per protobuf tag.
        ProtobufAnnotation field1 = new ProtobufAnnotation(1, zzah.DEFAULT);
        HashMap map1 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field1, map1, field1, map1);
        ProtobufAnnotation field2 = new ProtobufAnnotation(2, zzah.DEFAULT);
        HashMap map2 = new HashMap<>();
        // The same annotation and map are passed for both argument pairs of build.
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field2, map2, field2, map2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Non-MarkerD arguments throw ClassCastException, while null passes.
        MarkerD markerD = (MarkerD) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
