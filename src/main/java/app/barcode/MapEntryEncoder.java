/*
 * Writes a Map.Entry as a nested message, with the key in field 1 and the value in field 2, using
 * ProtobufWriter's shared descriptors. addObject leaves out null keys and values, and for the
 * built-in types it also leaves out empty or zero ones.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public static final MapEntryEncoder instance = new MapEntryEncoder();

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.addObject(ProtobufWriter.KEY_DESCRIPTOR, entry.getKey());
        objectEncoderContext.addObject(ProtobufWriter.VALUE_DESCRIPTOR, entry.getValue());
    }
}
