/*
 * Supplies a single shared ObjectEncoder for ScanRecord2 values. INSTANCE is created when the
 * class loads, and then a static block builds five TagConfig descriptors numbered 1 to 5 and
 * passes each to a_2.i. Callers reach encode through the ObjectEncoder interface with a
 * ScanRecord2 and an ObjectEncoderContext.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

public final class FiveFieldEncoderA implements ObjectEncoder {
    /**
     * Created before the static block below runs, because static initializers execute in textual
     * order.
     */
    public static final FiveFieldEncoderA INSTANCE = new FiveFieldEncoderA();

    static {
        // Each number from 1 to 5 gets its own new HashMap and a TagConfig carrying zzdj.DEFAULT;
        // the descriptor and the map are each passed twice in the call.
        HashMap hashMap = new HashMap();
        TagConfig fieldDescriptor = new TagConfig(1, zzdj.DEFAULT);
        org.bouncycastle.jcajce.provider.digest.a_2.i(fieldDescriptor, hashMap, fieldDescriptor, hashMap);
        HashMap hashMap2 = new HashMap();
        TagConfig fieldDescriptor2 = new TagConfig(2, zzdj.DEFAULT);
        org.bouncycastle.jcajce.provider.digest.a_2.i(fieldDescriptor2, hashMap2, fieldDescriptor2, hashMap2);
        HashMap hashMap3 = new HashMap();
        TagConfig fieldDescriptor3 = new TagConfig(3, zzdj.DEFAULT);
        org.bouncycastle.jcajce.provider.digest.a_2.i(fieldDescriptor3, hashMap3, fieldDescriptor3, hashMap3);
        HashMap hashMap4 = new HashMap();
        TagConfig fieldDescriptor4 = new TagConfig(4, zzdj.DEFAULT);
        org.bouncycastle.jcajce.provider.digest.a_2.i(fieldDescriptor4, hashMap4, fieldDescriptor4, hashMap4);
        HashMap hashMap5 = new HashMap();
        TagConfig fieldDescriptor5 = new TagConfig(5, zzdj.DEFAULT);
        org.bouncycastle.jcajce.provider.digest.a_2.i(fieldDescriptor5, hashMap5, fieldDescriptor5, hashMap5);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both casts are unchecked at compile time, so an argument of another type raises
        // ClassCastException here.
        ScanRecord2 scanRecord2 = (ScanRecord2) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
