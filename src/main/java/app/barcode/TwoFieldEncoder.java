/*
 * Supplies a shared ObjectEncoder for LogRecord values. INSTANCE is created at class load, and a
 * static block then builds TagConfig descriptors 1 and 2, each passed with its own new map to
 * a_2.i.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

public final class TwoFieldEncoder implements ObjectEncoder {
    public static final TwoFieldEncoder INSTANCE = new TwoFieldEncoder();

    static {
        // Two passes: hashMap with TagConfig(1, zzdj.DEFAULT), then hashMap2 with TagConfig(2,
        // zzdj.DEFAULT).
        HashMap hashMap = new HashMap();
        TagConfig fieldDescriptor = new TagConfig(1, zzdj.DEFAULT);
        org.bouncycastle.jcajce.provider.digest.a_2.i(fieldDescriptor, hashMap, fieldDescriptor, hashMap);
        HashMap hashMap2 = new HashMap();
        TagConfig fieldDescriptor2 = new TagConfig(2, zzdj.DEFAULT);
        org.bouncycastle.jcajce.provider.digest.a_2.i(fieldDescriptor2, hashMap2, fieldDescriptor2, hashMap2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Any other argument type fails these casts with ClassCastException.
        LogRecord logRecord = (LogRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
