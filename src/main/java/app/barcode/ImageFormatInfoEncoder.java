/*
 * Encoder for ImageFormatInfo values, reached through the INSTANCE singleton. When the class
 * loads, the static block registers five field numbers, 1 through 5, in ascending order. For each
 * one it builds a TagConfig with zzdj.DEFAULT and a new, empty HashMap, then passes the pair twice
 * to DigestRegistrar.putProperty.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

import org.bouncycastle.jcajce.provider.digest.DigestRegistrar;

public final class ImageFormatInfoEncoder implements ObjectEncoder {
    public static final ImageFormatInfoEncoder INSTANCE = new ImageFormatInfoEncoder();

    static {
        // Field numbers of the encoded properties.
        zzdj encoding1 = zzdj.DEFAULT;
        // Every block repeats these same three steps; only the field number changes.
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
        zzdj encoding4 = zzdj.DEFAULT;
        TagConfig tag4 = new TagConfig(4, encoding4);
        HashMap map4 = new HashMap<>();
        DigestRegistrar.putProperty(tag4, map4, tag4, map4);
        zzdj encoding5 = zzdj.DEFAULT;
        TagConfig tag5 = new TagConfig(5, encoding5);
        HashMap map5 = new HashMap<>();
        DigestRegistrar.putProperty(tag5, map5, tag5, map5);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both casts run first, so an argument of the wrong type fails with ClassCastException.
        ImageFormatInfo imageFormatInfo = (ImageFormatInfo) obj;
        final ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Encoding is not available for this type.
        throw null;
    }
}
