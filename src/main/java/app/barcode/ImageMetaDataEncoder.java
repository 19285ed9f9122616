/*
 * Encoder for ImageMetaData values, reached through the INSTANCE singleton. Its static block first
 * creates INSTANCE and then registers the field numbers 1, 2 and 3. Each field is registered as a
 * TagConfig with zzdj.DEFAULT, passed with its own new HashMap to DigestRegistrar.putProperty.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

import org.bouncycastle.jcajce.provider.digest.DigestRegistrar;

public final class ImageMetaDataEncoder implements ObjectEncoder {
    public static final ImageMetaDataEncoder INSTANCE;

    static {
        // INSTANCE is assigned before any registration runs, the same order a field initializer
        // would give.
        INSTANCE = new ImageMetaDataEncoder();

        // Field numbers of the encoded properties.
        zzdj encoding1 = zzdj.DEFAULT;
        TagConfig tag1 = new TagConfig(1, encoding1);
        HashMap map1 = new HashMap<>();
        DigestRegistrar.putProperty(tag1, map1, tag1, map1);
        zzdj encoding2 = zzdj.DEFAULT;
        TagConfig tag2 = new TagConfig(2, encoding2);
        HashMap map2 = new HashMap<>();
        DigestRegistrar.putProperty(tag2, map2, tag2, map2);
        zzdj encoding3 = zzdj.DEFAULT;
        TagConfig tag3 = new TagConfig(3, encoding3);
        HashMap map3 = new HashMap<>();
        DigestRegistrar.putProperty(tag3, map3, tag3, map3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A wrong argument type fails here with ClassCastException.
        ImageMetaData imageMetaData = (ImageMetaData) obj;
        final ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Encoding is not available for this type.
        throw null;
    }
}
