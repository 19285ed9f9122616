/*
 * Holds one shared encoder instance. While the class loads, it builds field configurations for
 * tags 1 through 6 with zzdj.DEFAULT, each beside its own new property map. encode casts its
 * arguments to NullEqualityHolderA and ObjectEncoderContext.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

public final class MessageEncoderA implements ObjectEncoder {
    public static final MessageEncoderA instance;
    static {
        // instance is assigned before the tag setup runs. If any later step throws, class
        // initialization fails, and the first use of the class gets ExceptionInInitializerError.
        instance = new MessageEncoderA();
        TagConfig tag1 = new TagConfig(1, zzdj.DEFAULT);
        HashMap properties1 = new HashMap<>();
        // Each TagConfig and its map are passed to a_2.i in the order config, map, config, map.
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
        TagConfig tag5 = new TagConfig(5, zzdj.DEFAULT);
        HashMap properties5 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.i(tag5, properties5, tag5, properties5);
        TagConfig tag6 = new TagConfig(6, zzdj.DEFAULT);
        HashMap properties6 = new HashMap<>();
        org.bouncycastle.jcajce.provider.digest.a_2.i(tag6, properties6, tag6, properties6);
    }

    @Override
    public final void encode(Object obj, Object context) {
        NullEqualityHolderA nullEqualityHolderA = (NullEqualityHolderA) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
