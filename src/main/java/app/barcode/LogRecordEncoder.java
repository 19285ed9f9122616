/*
 * Encoder reached through the INSTANCE singleton. Its static block registers a single field
 * number, 1, as a TagConfig with zzdj.DEFAULT and a new HashMap through
 * DigestRegistrar.putProperty.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

import org.bouncycastle.jcajce.provider.digest.DigestRegistrar;

public final class LogRecordEncoder implements ObjectEncoder {
    public static final LogRecordEncoder INSTANCE = new LogRecordEncoder();

    static {
        // Field number of the encoded property.
        zzdj encoding1 = zzdj.DEFAULT;
        TagConfig tag1 = new TagConfig(1, encoding1);
        HashMap map1 = new HashMap<>();
        DigestRegistrar.putProperty(tag1, map1, tag1, map1);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The value handled is a NullEqualityHolderB; any other type throws ClassCastException.
        NullEqualityHolderB nullEqualityHolderB = (NullEqualityHolderB) obj;
        final ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Encoding is not available for this type.
        throw null;
    }
}
