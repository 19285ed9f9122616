/*
 * Provides an ObjectEncoder for EncodedMessageFour as the shared INSTANCE. When the class
 * initializes, tags 1, 2 and 3 are built in order, each with zzdj.DEFAULT and its own new empty
 * HashMap. Each tag goes to a static helper together with its map, both passed twice.
 */
package app.barcode;


import java.util.HashMap;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

public final class MessageEncoderFour implements ObjectEncoder {
    public static final MessageEncoderFour INSTANCE = new MessageEncoderFour();

    static {
        zzdj encoding1 = zzdj.DEFAULT;
        TagConfig tag1 = new TagConfig(1, encoding1);
        HashMap properties1 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.i(tag1, properties1, tag1, properties1);
        zzdj encoding2 = zzdj.DEFAULT;
        TagConfig tag2 = new TagConfig(2, encoding2);
        HashMap properties2 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.i(tag2, properties2, tag2, properties2);
        zzdj encoding3 = zzdj.DEFAULT;
        TagConfig tag3 = new TagConfig(3, encoding3);
        HashMap properties3 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.i(tag3, properties3, tag3, properties3);
    }

    @Override // app.encoding.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // The casts reject any message that is not an EncodedMessageFour, or any context of
        // another type, with ClassCastException.
        EncodedMessageFour message = (EncodedMessageFour) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
