/*
 * Supplies a shared ObjectEncoder for EventRecord values. INSTANCE is created at class load, and a
 * static block then builds TagConfig descriptors 1 to 3, giving each with its own new map to
 * a_2.i.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

public final class ThreeFieldEncoderA implements ObjectEncoder {
    public static final ThreeFieldEncoderA INSTANCE = new ThreeFieldEncoderA();

    static {
        // Three passes, numbers 1 to 3; for example, the second pairs hashMap2 with TagConfig(2,
        // zzdj.DEFAULT).
        HashMap hashMap = new HashMap();
        TagConfig fieldDescriptor = new TagConfig(1, zzdj.DEFAULT);
        org.bouncycastle.jcajce.provider.digest.a_2.i(fieldDescriptor, hashMap, fieldDescriptor, hashMap);
        HashMap hashMap2 = new HashMap();
        TagConfig fieldDescriptor2 = new TagConfig(2, zzdj.DEFAULT);
        org.bouncycastle.jcajce.provider.digest.a_2.i(fieldDescriptor2, hashMap2, fieldDescriptor2, hashMap2);
        HashMap hashMap3 = new HashMap();
        TagConfig fieldDescriptor3 = new TagConfig(3, zzdj.DEFAULT);
        org.bouncycastle.jcajce.provider.digest.a_2.i(fieldDescriptor3, hashMap3, fieldDescriptor3, hashMap3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Any other argument type fails here with ClassCastException.
        EventRecord eventRecord = (EventRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
