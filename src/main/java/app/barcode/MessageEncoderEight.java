/*
 * Provides an ObjectEncoder for EmptyCarrierO1 values, exposed as the shared INSTANCE. During
 * class initialization the static block builds five TagConfig objects numbered 1 to 5, each using
 * zzdj.DEFAULT and paired with its own new empty HashMap. Each tag and its map go, both twice, to
 * a static helper, one tag at a time in ascending order.
 */
package app.barcode;


import java.util.HashMap;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

public final class MessageEncoderEight implements ObjectEncoder {
    public static final MessageEncoderEight INSTANCE = new MessageEncoderEight();

    static {
        // Each four-line step repeats the same pattern; only the number given to TagConfig
        // changes, rising from 1 to 5.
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
        zzdj encoding4 = zzdj.DEFAULT;
        TagConfig tag4 = new TagConfig(4, encoding4);
        HashMap properties4 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.i(tag4, properties4, tag4, properties4);
        zzdj encoding5 = zzdj.DEFAULT;
        TagConfig tag5 = new TagConfig(5, encoding5);
        HashMap properties5 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.i(tag5, properties5, tag5, properties5);
    }

    @Override // app.encoding.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // Both arguments are cast first, so a message or context of any other type fails here with
        // ClassCastException.
        EmptyCarrierO1 emptyCarrierO1 = (EmptyCarrierO1) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
