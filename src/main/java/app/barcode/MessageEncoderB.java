/*
 * Holds one shared encoder instance. While the class loads, it builds field configurations for
 * tags 1 through 4 with zzdj.DEFAULT, each beside its own new property map and passed to a_2.i.
 * encode casts its arguments to RecordB and ObjectEncoderContext.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

public final class MessageEncoderB implements ObjectEncoder {
    public static final MessageEncoderB instance;
    static {
        // instance is set before the tag setup, so a throw in that setup fails class
        // initialization with ExceptionInInitializerError on first use.
        instance = new MessageEncoderB();
        TagConfig tag1 = new TagConfig(1, zzdj.DEFAULT);
        HashMap properties1 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.i(tag1, properties1, tag1, properties1);
        TagConfig tag2 = new TagConfig(2, zzdj.DEFAULT);
        HashMap properties2 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.i(tag2, properties2, tag2, properties2);
        TagConfig tag3 = new TagConfig(3, zzdj.DEFAULT);
        HashMap properties3 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.i(tag3, properties3, tag3, properties3);
        TagConfig tag4 = new TagConfig(4, zzdj.DEFAULT);
        HashMap properties4 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.i(tag4, properties4, tag4, properties4);
    }

    @Override
    public final void encode(Object obj, Object context) {
        RecordB record = (RecordB) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
