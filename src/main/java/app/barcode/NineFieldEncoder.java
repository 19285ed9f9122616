/*
 * Supplies a shared ObjectEncoder for StatusRecord values. INSTANCE is created when the class
 * loads, and a static block then builds nine TagConfig descriptors numbered 1 through 9, giving
 * each one, together with its own new HashMap, to a_2.i. Callers reach encode through the
 * ObjectEncoder interface with a StatusRecord and an ObjectEncoderContext.
 */
package app.barcode;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;


import java.util.HashMap;

public final class NineFieldEncoder implements ObjectEncoder {
    /**
     * Created before the static block below runs, because static initializers execute in textual
     * order.
     */
    public static final NineFieldEncoder INSTANCE = new NineFieldEncoder();

    static {
        // Nine passes follow, one per number from 1 to 9, and every descriptor carries
        // zzdj.DEFAULT. For example, the seventh pass builds TagConfig(7, zzdj.DEFAULT) and passes
        // it and hashMap7 twice each to a_2.i. Each number appears once, so adding a descriptor
        // means choosing 10 or higher to keep them distinct.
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
        HashMap hashMap6 = new HashMap();
        TagConfig fieldDescriptor6 = new TagConfig(6, zzdj.DEFAULT);
        org.bouncycastle.jcajce.provider.digest.a_2.i(fieldDescriptor6, hashMap6, fieldDescriptor6, hashMap6);
        HashMap hashMap7 = new HashMap();
        TagConfig fieldDescriptor7 = new TagConfig(7, zzdj.DEFAULT);
        org.bouncycastle.jcajce.provider.digest.a_2.i(fieldDescriptor7, hashMap7, fieldDescriptor7, hashMap7);
        HashMap hashMap8 = new HashMap();
        TagConfig fieldDescriptor8 = new TagConfig(8, zzdj.DEFAULT);
        org.bouncycastle.jcajce.provider.digest.a_2.i(fieldDescriptor8, hashMap8, fieldDescriptor8, hashMap8);
        HashMap hashMap9 = new HashMap();
        TagConfig fieldDescriptor9 = new TagConfig(9, zzdj.DEFAULT);
        org.bouncycastle.jcajce.provider.digest.a_2.i(fieldDescriptor9, hashMap9, fieldDescriptor9, hashMap9);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both casts are unchecked at compile time, so a caller passing another type gets a
        // ClassCastException here.
        StatusRecord statusRecord = (StatusRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
