/*
 * Holds one shared encoder instance. While the class loads, it builds field configurations for
 * tags 1 and 2 with zzdj.DEFAULT, each beside its own new property map. encode casts its arguments
 * to RecordE and ObjectEncoderContext.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

public final class MessageEncoderE implements ObjectEncoder {
    public static final MessageEncoderE instance;
    static {
        instance = new MessageEncoderE();
        TagConfig tag1 = new TagConfig(1, zzdj.DEFAULT);
        HashMap properties1 = new HashMap<>();
        // Each config and its map go to a_2.i in the order config, map, config, map.
        org.bouncycastle.jcajce.provider.digest.a_2.i(tag1, properties1, tag1, properties1);
        TagConfig tag2 = new TagConfig(2, zzdj.DEFAULT);
        HashMap properties2 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.i(tag2, properties2, tag2, properties2);
    }

    @Override
    public final void encode(Object obj, Object context) {
        RecordE record = (RecordE) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
