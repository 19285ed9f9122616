/*
 * Encoder for ScanConfig values, reached through the INSTANCE singleton. When the class loads, the
 * static block registers the field numbers 1, 2, 4, 5 and 6. Field 3 is not registered. Each
 * number becomes a TagConfig with zzdj.DEFAULT and is passed with its own new HashMap to
 * DigestRegistrar.putProperty.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

import org.bouncycastle.jcajce.provider.digest.DigestRegistrar;

public final class ScanConfigEncoder implements ObjectEncoder {
    public static final ScanConfigEncoder INSTANCE = new ScanConfigEncoder();

    static {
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
        // From here on, the variable suffixes no longer match the field numbers: tag3 carries 4,
        // tag4 carries 5 and tag5 carries 6.
        TagConfig tag3 = new TagConfig(4, encoding3);
        HashMap map3 = new HashMap<>();
        DigestRegistrar.putProperty(tag3, map3, tag3, map3);
        zzdj encoding4 = zzdj.DEFAULT;
        TagConfig tag4 = new TagConfig(5, encoding4);
        HashMap map4 = new HashMap<>();
        DigestRegistrar.putProperty(tag4, map4, tag4, map4);
        zzdj encoding5 = zzdj.DEFAULT;
        TagConfig tag5 = new TagConfig(6, encoding5);
        HashMap map5 = new HashMap<>();
        DigestRegistrar.putProperty(tag5, map5, tag5, map5);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A wrong argument type fails here with ClassCastException.
        ScanConfig scanConfig = (ScanConfig) obj;
        final ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Encoding is not available for this type.
        throw null;
    }
}
