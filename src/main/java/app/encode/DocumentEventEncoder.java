/*
 * Provides the ObjectEncoder for DocumentEvent values through one shared instance, with
 * descriptors for tags 1 and 2 built once at class load.
 */
package app.encode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.util.HashMap;

public final class DocumentEventEncoder implements ObjectEncoder {
    public static final DocumentEventEncoder INSTANCE = new DocumentEventEncoder();

    static {
        // One field descriptor per protobuf tag.
        ProtobufAnnotation field1 = new ProtobufAnnotation(1, zzah.DEFAULT);
        // Each tag gets its own new HashMap, so no map is shared between tags.
        HashMap map1 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field1, map1, field1, map1);
        ProtobufAnnotation field2 = new ProtobufAnnotation(2, zzah.DEFAULT);
        HashMap map2 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.FieldDescriptors.build(field2, map2, field2, map2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null argument passes this cast; any other non-DocumentEvent object throws
        // ClassCastException.
        DocumentEvent documentEvent = (DocumentEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
