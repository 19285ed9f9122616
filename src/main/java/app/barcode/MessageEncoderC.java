/*
 * Holds one shared encoder instance. While the class loads, it builds a tag 1 configuration with
 * zzdj.DEFAULT beside a new property map and passes both to a_2.i. encode casts its arguments to
 * RecordC and ObjectEncoderContext.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

public final class MessageEncoderC implements ObjectEncoder {
    public static final MessageEncoderC instance;
    static {
        instance = new MessageEncoderC();
        TagConfig tag1 = new TagConfig(1, zzdj.DEFAULT);
        HashMap properties1 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.i(tag1, properties1, tag1, properties1);
    }

    @Override
    public final void encode(Object obj, Object context) {
        RecordC record = (RecordC) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
