/*
 * Encoder for ScanRequest values, reached through the INSTANCE singleton. Its static block
 * registers the field numbers 1 and 2, each as a TagConfig with zzdj.DEFAULT, with its own
 * HashMap, through DigestRegistrar.putProperty.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

import org.bouncycastle.jcajce.provider.digest.DigestRegistrar;

public final class ScanRequestEncoder implements ObjectEncoder {
    public static final ScanRequestEncoder INSTANCE = new ScanRequestEncoder();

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
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A wrong argument type fails here with ClassCastException.
        ScanRequest scanRequest = (ScanRequest) obj;
        final ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Encoding is not available for this type.
        throw null;
    }
}
