/*
 * Provides an ObjectEncoder for EncodedMessageSeven as the shared INSTANCE. Its static initializer
 * builds tags 1 and 2, each with zzdj.DEFAULT, and passes each to a static helper along with a
 * separate empty map.
 */
package app.barcode;


import java.util.HashMap;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

public final class MessageEncoderSeven implements ObjectEncoder {
    public static final MessageEncoderSeven INSTANCE = new MessageEncoderSeven();

    static {
        zzdj encoding1 = zzdj.DEFAULT;
        TagConfig tag1 = new TagConfig(1, encoding1);
        HashMap properties1 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.i(tag1, properties1, tag1, properties1);
        zzdj encoding2 = zzdj.DEFAULT;
        TagConfig tag2 = new TagConfig(2, encoding2);
        HashMap properties2 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.i(tag2, properties2, tag2, properties2);
    }

    @Override // app.encoding.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // These casts throw ClassCastException for arguments of other types.
        EncodedMessageSeven message = (EncodedMessageSeven) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
